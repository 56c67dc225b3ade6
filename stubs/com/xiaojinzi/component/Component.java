// Stand-in for the xiaojinzi Component router library (not served): initialises the router. With
// autoRegisterModule, every module found on the classpath (the <Host>ModuleAppGeneratedDefault
// classes in com.xiaojinzi.component.impl.application) is created and its tables registered: its
// host "login" names com.xiaojinzi.component.impl.LoginRouterGenerated and
// com.xiaojinzi.component.impl.interceptor.LoginInterceptorGenerated (each only if present).
// Services (@ServiceAnno) are registered by ServiceManager.scan().
package com.xiaojinzi.component;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.xiaojinzi.component.impl.ModuleRouterImpl;
import com.xiaojinzi.component.impl.RouterCenter;
import com.xiaojinzi.component.impl.application.ModuleApplicationImpl;
import com.xiaojinzi.component.impl.interceptor.ModuleInterceptorImpl;
import com.xiaojinzi.component.impl.service.ServiceManager;
import com.xiaojinzi.component.support.ClassPathScanner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Component {
    private static final String APPLICATION_PACKAGE = "com.xiaojinzi.component.impl.application";
    private static final String MODULE_SUFFIX = "ModuleAppGeneratedDefault";

    private static Config config;
    private static final List<Activity> activities = new ArrayList<>();

    private Component() {
    }

    /**
     * isDebug is ignored in this stub, while the library keeps it as its debug flag.
     */
    public static void init(boolean isDebug, Config config) {
        Component.config = config;
        synchronized (activities) {
            activities.clear();
        }
        config.getApplication().registerActivityLifecycleCallbacks(new ActivityTracker());
        if (config.isAutoRegisterModule()) {
            registerModules(config.getApplication());
        }
        ServiceManager.scan();
    }

    public static Config getConfig() {
        if (config == null) {
            throw new IllegalStateException("Component.init has not been called");
        }
        return config;
    }

    public static Application getApplication() {
        return getConfig().getApplication();
    }

    /**
     * The most recently created Activity that is alive and not finishing, or null.
     */
    public static Activity getTopActivity() {
        synchronized (activities) {
            for (int i = activities.size() - 1; i >= 0; i--) {
                Activity activity = activities.get(i);
                if (!activity.isFinishing()) {
                    return activity;
                }
            }
        }
        return null;
    }

    private static void registerModules(Application application) {
        ClassLoader loader = Component.class.getClassLoader();
        List<ModuleApplicationImpl> modules = new ArrayList<>();
        try {
            for (String name : ClassPathScanner.classesIn(loader, APPLICATION_PACKAGE)) {
                if (name.endsWith(MODULE_SUFFIX)) {
                    modules.add((ModuleApplicationImpl) newInstance(loader, name));
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot list the router modules", e);
        }
        Collections.sort(modules, (a, b) -> b.getPriority() - a.getPriority());
        for (ModuleApplicationImpl module : modules) {
            module.onCreate(application);
            String host = module.getHost();
            String cap = Character.toUpperCase(host.charAt(0)) + host.substring(1);
            Object routes = newInstance(loader, "com.xiaojinzi.component.impl." + cap + "RouterGenerated");
            if (routes != null) {
                RouterCenter.register((ModuleRouterImpl) routes);
            }
            Object interceptors = newInstance(loader,
                    "com.xiaojinzi.component.impl.interceptor." + cap + "InterceptorGenerated");
            if (interceptors != null) {
                RouterCenter.register((ModuleInterceptorImpl) interceptors);
            }
        }
    }

    /**
     * A new instance of the named class, or null when the class is not on the classpath.
     */
    private static Object newInstance(ClassLoader loader, String name) {
        Class<?> type;
        try {
            type = Class.forName(name, true, loader);
        } catch (ClassNotFoundException e) {
            return null;
        }
        try {
            return type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot create " + name, e);
        }
    }

    private static final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            synchronized (activities) {
                activities.add(activity);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (activities) {
                activities.remove(activity);
            }
        }
    }
}
