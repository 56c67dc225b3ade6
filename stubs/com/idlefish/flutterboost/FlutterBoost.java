// Stand-in for the FlutterBoost library (not served): sets up the shared engine, hands page
// opens (from native, or from the Dart side on the "flutter_boost/navigator" channel) to the app's
// FlutterBoostDelegate, closes containers by unique id and tracks the top activity. No Flutter UI
// is rendered.
package com.idlefish.flutterboost;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

public class FlutterBoost {
    public static final String ENGINE_ID = "flutter_boost_default_engine";

    private static final FlutterBoost INSTANCE = new FlutterBoost();

    private FlutterBoostDelegate delegate;
    private final FlutterBoostPlugin plugin = new FlutterBoostPlugin();
    private final List<Activity> activities = new ArrayList<>();
    private final Map<String, FlutterContainer> containers = new HashMap<>();

    public static FlutterBoost instance() {
        return INSTANCE;
    }

    public interface Callback {
        void onStart(FlutterEngine engine);
    }

    /** A page that shows Flutter content, known by its unique id. */
    public interface FlutterContainer {
        String getUniqueId();

        void finishContainer(Map<String, Object> result);
    }

    public void setup(Application application, FlutterBoostDelegate delegate, Callback callback) {
        this.delegate = delegate;
        // The engine is cached but no Dart entrypoint is started here; the library's setup also
        // runs the Dart entrypoint on it.
        FlutterEngine engine = FlutterEngineCache.getInstance().get(ENGINE_ID);
        if (engine == null) {
            engine = new FlutterEngine(application);
            FlutterEngineCache.getInstance().put(ENGINE_ID, engine);
        }
        // The Dart navigator's requests: pushNativeRoute / pushFlutterRoute (pageName, arguments,
        // uniqueId) and popRoute (uniqueId).
        new MethodChannel(engine.getDartExecutor(), "flutter_boost/navigator").setMethodCallHandler((call, result) -> {
            FlutterBoostRouteOptions options = new FlutterBoostRouteOptions.Builder()
                    .pageName(call.argument("pageName"))
                    .arguments(call.argument("arguments"))
                    .uniqueId(call.argument("uniqueId"))
                    .build();
            if ("pushNativeRoute".equals(call.method)) {
                this.delegate.pushNativeRoute(options);
            } else if ("pushFlutterRoute".equals(call.method)) {
                this.delegate.pushFlutterRoute(options);
            } else if ("popRoute".equals(call.method)) {
                close(options.uniqueId());
            } else {
                result.notImplemented();
                return;
            }
            result.success(null);
        });
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
                activities.remove(activity);
                activities.add(activity);
            }

            // Started and stopped are ignored here; the library counts them to tell the Dart side
            // when the app enters the foreground or background.
            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                activities.remove(activity);
                activities.add(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });
        if (callback != null) {
            callback.onStart(engine);
        }
    }

    public FlutterEngine getEngine() {
        return FlutterEngineCache.getInstance().get(ENGINE_ID);
    }

    public FlutterBoostPlugin getPlugin() {
        return plugin;
    }

    public FlutterBoostDelegate getDelegate() {
        return delegate;
    }

    /** The most recently created or resumed activity that is not destroyed; null before setup. */
    public Activity currentActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    public void open(String pageName, Map<String, Object> arguments) {
        open(new FlutterBoostRouteOptions.Builder().pageName(pageName).arguments(arguments).build());
    }

    public void open(FlutterBoostRouteOptions options) {
        delegate.pushFlutterRoute(options);
    }

    /** Finishes the container with this unique id; does nothing when none is open. */
    public void close(String uniqueId) {
        // Finishes the native container directly with a null result; the library instead asks the
        // Dart side to pop the route.
        FlutterContainer container = uniqueId == null ? null : containers.get(uniqueId);
        if (container != null) {
            container.finishContainer(null);
        }
    }

    public void onContainerCreated(FlutterContainer container) {
        containers.put(container.getUniqueId(), container);
    }

    public void onContainerDestroyed(FlutterContainer container) {
        containers.remove(container.getUniqueId());
    }
}
