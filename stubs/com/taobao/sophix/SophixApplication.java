// Stand-in for Alibaba's Sophix hot-fix SDK (not served): the manifest's application that starts
// the real one. In onCreate it builds the class named by the @SophixEntry nested class, attaches
// it to the same base context, puts it in this application's place (the package's LoadedApk and
// ActivityThread, and the Robolectric host's RuntimeEnvironment when running under it), runs its
// onCreate, moves activities still attached to this object over to it before they are created,
// and forwards the application callbacks that still reach this object to it.
package com.taobao.sophix;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;

import java.lang.reflect.Method;

public class SophixApplication extends Application {
    private Application realApplication;

    /**
     * The real application is built and attached once this one's attachBaseContext (where the
     * subclass initializes the SDK and patches load) is over, then its onCreate runs.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        realApplication = createRealApplication();
        if (realApplication == null) {
            return;
        }
        try {
            // Application.attach sets the base context and the package info, as the platform does.
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(realApplication, getBaseContext());
        } catch (NoSuchMethodException e) {
            invoke(android.content.ContextWrapper.class, "attachBaseContext",
                    new Class<?>[]{Context.class}, getBaseContext());
        } catch (ReflectiveOperationException e) {
            Throwable cause = rootCause(e);
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException("Could not attach " + realApplication.getClass().getName(), cause);
        }
        replaceApplication();
        registerActivityLifecycleCallbacks(new ActivityCallbackForwarder());
        realApplication.onCreate();
    }

    /**
     * Makes the real application the one the framework hands out (getApplicationContext, new
     * activities). Each step is skipped when its field is not there.
     */
    private void replaceApplication() {
        try {
            Object loadedApk = readField(getBaseContext(), "mPackageInfo");
            if (loadedApk != null) {
                writeField(loadedApk, "mApplication", realApplication);
            }
        } catch (ReflectiveOperationException ignored) {
        }
        try {
            Object thread = Class.forName("android.app.ActivityThread").getMethod("currentActivityThread").invoke(null);
            if (thread != null) {
                if (readField(thread, "mInitialApplication") == this) {
                    writeField(thread, "mInitialApplication", realApplication);
                }
                Object all = readField(thread, "mAllApplications");
                if (all instanceof java.util.List) {
                    @SuppressWarnings("unchecked")
                    java.util.List<Application> apps = (java.util.List<Application>) all;
                    int index = apps.indexOf(this);
                    if (index >= 0) {
                        apps.set(index, realApplication);
                    }
                }
            }
        } catch (ReflectiveOperationException ignored) {
        }
        // Under Robolectric, new activities are attached to RuntimeEnvironment's application,
        // which is assigned only after this onCreate returns; it is swapped on the next main-loop
        // turn as well as now.
        replaceRobolectricApplication();
        new android.os.Handler(android.os.Looper.getMainLooper()).post(this::replaceRobolectricApplication);
    }

    private void replaceRobolectricApplication() {
        try {
            java.lang.reflect.Field field = Class.forName("org.robolectric.RuntimeEnvironment").getField("application");
            if (field.get(null) == this) {
                field.set(null, realApplication);
            }
        } catch (ReflectiveOperationException ignored) {
        }
    }

    private static Object readField(Object target, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field field = findField(target.getClass(), name);
        field.setAccessible(true);
        return field.get(target);
    }

    private static void writeField(Object target, String name, Object value) throws ReflectiveOperationException {
        java.lang.reflect.Field field = findField(target.getClass(), name);
        field.setAccessible(true);
        field.set(target, value);
    }

    private static java.lang.reflect.Field findField(Class<?> type, String name) throws NoSuchFieldException {
        for (Class<?> c = type; c != null; c = c.getSuperclass()) {
            try {
                return c.getDeclaredField(name);
            } catch (NoSuchFieldException ignored) {
            }
        }
        throw new NoSuchFieldException(name);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (realApplication != null) {
            realApplication.onTerminate();
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (realApplication != null) {
            realApplication.onConfigurationChanged(newConfig);
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        if (realApplication != null) {
            realApplication.onLowMemory();
        }
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        if (realApplication != null) {
            realApplication.onTrimMemory(level);
        }
    }

    private Application createRealApplication() {
        for (Class<?> nested : getClass().getDeclaredClasses()) {
            SophixEntry entry = nested.getAnnotation(SophixEntry.class);
            if (entry != null) {
                try {
                    return entry.value().getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException("Could not create " + entry.value().getName(), rootCause(e));
                }
            }
        }
        return null;
    }

    /** Calls one of the real application's (possibly non-public) platform methods. */
    private void invoke(Class<?> owner, String name, Class<?>[] types, Object... args) {
        try {
            Method method = owner.getDeclaredMethod(name, types);
            method.setAccessible(true);
            method.invoke(realApplication, args);
        } catch (ReflectiveOperationException e) {
            Throwable cause = rootCause(e);
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(name + " failed on " + realApplication.getClass().getName(), cause);
        }
    }

    private static Throwable rootCause(ReflectiveOperationException e) {
        return e instanceof java.lang.reflect.InvocationTargetException && e.getCause() != null ? e.getCause() : e;
    }

    /**
     * Activities attached to this application are moved to the real one before they are created;
     * callbacks that still reach this application are passed on to the real one's.
     */
    private final class ActivityCallbackForwarder implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityPreCreated(Activity activity, Bundle bundle) {
            try {
                writeField(activity, "mApplication", realApplication);
            } catch (ReflectiveOperationException ignored) {
            }
            replaceRobolectricApplication();
            dispatch("dispatchActivityPreCreated", activity, bundle);
        }

        private void dispatch(String name, Activity activity) {
            invoke(Application.class, name, new Class<?>[]{Activity.class}, activity);
        }

        private void dispatch(String name, Activity activity, Bundle bundle) {
            invoke(Application.class, name, new Class<?>[]{Activity.class, Bundle.class}, activity, bundle);
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle bundle) {
            dispatch("dispatchActivityCreated", activity, bundle);
        }

        @Override
        public void onActivityStarted(Activity activity) {
            dispatch("dispatchActivityStarted", activity);
        }

        @Override
        public void onActivityResumed(Activity activity) {
            dispatch("dispatchActivityResumed", activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
            dispatch("dispatchActivityPaused", activity);
        }

        @Override
        public void onActivityStopped(Activity activity) {
            dispatch("dispatchActivityStopped", activity);
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            dispatch("dispatchActivitySaveInstanceState", activity, bundle);
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            dispatch("dispatchActivityDestroyed", activity);
        }
    }
}
