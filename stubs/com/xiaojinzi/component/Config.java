// Stand-in for the xiaojinzi Component router library (not served): router settings given to Component.init.
package com.xiaojinzi.component;

import android.app.Application;

public class Config {
    private final Application application;
    private final String defaultScheme;
    private final boolean optimizeInit;
    private final boolean autoRegisterModule;

    private Config(Builder builder) {
        application = builder.application;
        defaultScheme = builder.defaultScheme;
        optimizeInit = builder.optimizeInit;
        autoRegisterModule = builder.autoRegisterModule;
    }

    public static Builder with(Application application) {
        return new Builder(application);
    }

    public Application getApplication() {
        return application;
    }

    /**
     * The scheme of every route key, "router://host/path".
     */
    public String getDefaultScheme() {
        return defaultScheme;
    }

    /**
     * Only stored here: Component.init in this stub never reads it, while the library uses it to
     * load the modules its build plugin registered instead of finding them at run time.
     */
    public boolean isOptimizeInit() {
        return optimizeInit;
    }

    public boolean isAutoRegisterModule() {
        return autoRegisterModule;
    }

    public static class Builder {
        private final Application application;
        private String defaultScheme = "router";
        private boolean optimizeInit;
        private boolean autoRegisterModule;

        Builder(Application application) {
            this.application = application;
        }

        public Builder optimizeInit(boolean optimizeInit) {
            this.optimizeInit = optimizeInit;
            return this;
        }

        /**
         * When set, Component.init registers every module whose generated classes are on the classpath.
         */
        public Builder autoRegisterModule(boolean autoRegisterModule) {
            this.autoRegisterModule = autoRegisterModule;
            return this;
        }

        public Config build() {
            return new Config(this);
        }
    }
}
