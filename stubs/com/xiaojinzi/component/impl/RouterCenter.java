// Stand-in for the xiaojinzi Component router library (not served): the registered route and
// interceptor tables, and the interceptor chain that runs a route.
// Order of a route: global interceptors (by priority), the interceptors named on the request, then
// the target's page interceptors (by priority), then the Activity start.
package com.xiaojinzi.component.impl;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.xiaojinzi.component.Component;
import com.xiaojinzi.component.bean.ActivityResult;
import com.xiaojinzi.component.bean.PageInterceptorBean;
import com.xiaojinzi.component.bean.RouterBean;
import com.xiaojinzi.component.impl.interceptor.InterceptorBean;
import com.xiaojinzi.component.impl.interceptor.ModuleInterceptorImpl;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class RouterCenter {

    interface Outcome {
        void success(RouterResult result, ActivityResult activityResult);

        void error(RouterErrorResult errorResult);
    }

    private static final Map<String, RouterBean> routes = new HashMap<>();
    private static final Map<String, Class<? extends RouterInterceptor>> interceptorClasses = new HashMap<>();
    private static final Map<String, RouterInterceptor> interceptors = new HashMap<>();
    private static final List<InterceptorBean> globalInterceptors = new ArrayList<>();
    private static int resultKeySeq;

    private RouterCenter() {
    }

    public static synchronized void register(ModuleRouterImpl module) {
        routes.putAll(module.getRouterMap());
    }

    public static synchronized void register(ModuleInterceptorImpl module) {
        interceptorClasses.putAll(module.getInterceptorMap());
        for (InterceptorBean bean : module.globalInterceptorList()) {
            if (!globalInterceptors.contains(bean)) {
                globalInterceptors.add(bean);
            }
        }
        Collections.sort(globalInterceptors, (a, b) -> b.getPriority() - a.getPriority());
    }

    /**
     * The route registered under "scheme://host/path", or null.
     */
    public static synchronized RouterBean findRoute(String url) {
        return routes.get(url);
    }

    private static synchronized RouterInterceptor interceptor(String name) throws Exception {
        RouterInterceptor interceptor = interceptors.get(name);
        if (interceptor == null) {
            Class<? extends RouterInterceptor> type = interceptorClasses.get(name);
            if (type == null) {
                throw new IllegalStateException("no interceptor named '" + name + "'");
            }
            interceptor = type.getDeclaredConstructor().newInstance();
            interceptors.put(name, interceptor);
        }
        return interceptor;
    }

    static void route(final RouterRequest request, final boolean forResult, final Outcome outcome) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> route(request, forResult, outcome));
            return;
        }
        End end = new End(request, outcome);
        List<RouterInterceptor> links = new ArrayList<>();
        synchronized (RouterCenter.class) {
            for (InterceptorBean bean : globalInterceptors) {
                links.add(bean.getInterceptor());
            }
        }
        for (String name : request.interceptorNames) {
            links.add(chain -> interceptor(name).intercept(chain));
        }
        links.add(new PageStage(forResult, end));
        new RealChain(links, 0, request, end).proceed(request);
    }

    /**
     * Ends a route once: success (with the Activity result for forResult routes) or error.
     */
    private static final class End implements RouterInterceptor.Callback {
        final RouterRequest original;
        final Outcome outcome;
        boolean done;

        End(RouterRequest original, Outcome outcome) {
            this.original = original;
            this.outcome = outcome;
        }

        @Override
        public void onSuccess(RouterResult result) {
            finish(result, null);
        }

        void finish(RouterResult result, ActivityResult activityResult) {
            if (done) return;
            done = true;
            outcome.success(result, activityResult);
        }

        @Override
        public void onError(Throwable error) {
            if (done) return;
            done = true;
            outcome.error(new RouterErrorResult(original, error));
        }
    }

    private static final class RealChain implements RouterInterceptor.Chain {
        final List<RouterInterceptor> links;
        final int index;
        final RouterRequest request;
        final End end;

        RealChain(List<RouterInterceptor> links, int index, RouterRequest request, End end) {
            this.links = links;
            this.index = index;
            this.request = request;
            this.end = end;
        }

        @Override
        public RouterRequest request() {
            return request;
        }

        @Override
        public RouterInterceptor.Callback callback() {
            return end;
        }

        @Override
        public void proceed(RouterRequest next) {
            if (end.done) return;
            if (index >= links.size()) {
                end.onError(new IllegalStateException("route chain ended without starting an Activity"));
                return;
            }
            try {
                links.get(index).intercept(new RealChain(links, index + 1, next, end));
            } catch (Throwable t) {
                if (end.done) {
                    // Thrown by the caller's own callback, not by the route: let it surface.
                    if (t instanceof RuntimeException) throw (RuntimeException) t;
                    if (t instanceof Error) throw (Error) t;
                    throw new RuntimeException(t);
                }
                end.onError(t);
            }
        }
    }

    /**
     * Looks up the target of the (possibly redirected) request and runs its page interceptors.
     */
    private static final class PageStage implements RouterInterceptor {
        final boolean forResult;
        final End end;

        PageStage(boolean forResult, End end) {
            this.forResult = forResult;
            this.end = end;
        }

        @Override
        public void intercept(Chain chain) {
            RouterRequest request = chain.request();
            RouterBean bean = findRoute(request.getUrl());
            if (bean == null || bean.getTargetClass() == null) {
                chain.callback().onError(new ActivityNotFoundException("no route for " + request.getUrl()));
                return;
            }
            List<PageInterceptorBean> pages = new ArrayList<>(bean.getPageInterceptors());
            Collections.sort(pages, (a, b) -> b.getPriority() - a.getPriority());
            List<RouterInterceptor> links = new ArrayList<>();
            for (PageInterceptorBean page : pages) {
                String name = page.getStringInterceptor();
                links.add(next -> interceptor(name).intercept(next));
            }
            links.add(new StartStage(bean, forResult, end));
            new RealChain(links, 0, request, end).proceed(request);
        }
    }

    /**
     * Starts the target Activity with the request's extras and flags.
     */
    private static final class StartStage implements RouterInterceptor {
        final RouterBean bean;
        final boolean forResult;
        final End end;

        StartStage(RouterBean bean, boolean forResult, End end) {
            this.bean = bean;
            this.forResult = forResult;
            this.end = end;
        }

        @Override
        public void intercept(Chain chain) {
            final RouterRequest request = chain.request();
            Context context = request.context;
            if (request.fragment != null) {
                context = request.fragment.getActivity();
            }
            if (context == null) {
                context = request.getRawOrTopActivity();
            }
            if (context == null) {
                context = Component.getApplication();
            }
            Intent intent = new Intent(context, bean.getTargetClass());
            intent.putExtras(request.bundle);
            for (int flag : request.intentFlags) {
                intent.addFlags(flag);
            }
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            final RouterResult result = new RouterResult(end.original, request);
            if (forResult) {
                if (request.requestCode == null) {
                    chain.callback().onError(new IllegalStateException("forResult needs a request code"));
                    return;
                }
                if (!(context instanceof ComponentActivity)) {
                    chain.callback().onError(new IllegalStateException(
                            "forResult needs a ComponentActivity to start from, not " + context));
                    return;
                }
                final int requestCode = request.requestCode;
                final String key;
                synchronized (RouterCenter.class) {
                    key = "component_router_result_" + (++resultKeySeq);
                }
                @SuppressWarnings("unchecked")
                final ActivityResultLauncher<Intent>[] launcher = new ActivityResultLauncher[1];
                launcher[0] = ((ComponentActivity) context).getActivityResultRegistry().register(key,
                        new ActivityResultContracts.StartActivityForResult(), reply -> {
                            launcher[0].unregister();
                            end.finish(result, new ActivityResult(requestCode, reply.getResultCode(), reply.getData()));
                        });
                runAction(request.beforeAction);
                launcher[0].launch(intent);
                runAction(request.afterAction);
            } else {
                runAction(request.beforeAction);
                if (request.fragment != null && request.fragment.isAdded()) {
                    request.fragment.startActivity(intent);
                } else {
                    context.startActivity(intent);
                }
                runAction(request.afterAction);
                chain.callback().onSuccess(result);
            }
        }

        private static void runAction(com.xiaojinzi.component.support.Action action) {
            if (action != null) action.run();
        }
    }
}
