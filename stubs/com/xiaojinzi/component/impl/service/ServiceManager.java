// Stand-in for the xiaojinzi Component router library (not served): serves the @ServiceAnno
// implementations found on the classpath, one shared instance per implementation class.
package com.xiaojinzi.component.impl.service;

import com.xiaojinzi.component.anno.ServiceAnno;
import com.xiaojinzi.component.support.ClassPathScanner;

import java.util.HashMap;
import java.util.Map;

public final class ServiceManager {
    private static final String MARKER = "Lcom/xiaojinzi/component/anno/ServiceAnno;";
    private static final Map<Class<?>, Class<?>> implementations = new HashMap<>();
    private static final Map<Class<?>, Object> instances = new HashMap<>();
    private static boolean scanned;

    private ServiceManager() {
    }

    /**
     * The implementation registered for {@code type}, created on first use; null when none is.
     */
    public static synchronized <T> T get(Class<T> type) {
        scan();
        Class<?> implementation = implementations.get(type);
        if (implementation == null) {
            return null;
        }
        Object instance = instances.get(implementation);
        if (instance == null) {
            try {
                instance = implementation.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot create service " + implementation.getName(), e);
            }
            instances.put(implementation, instance);
        }
        return type.cast(instance);
    }

    public static synchronized <T> void register(Class<T> type, Class<? extends T> implementation) {
        implementations.put(type, implementation);
    }

    /**
     * Registers every class annotated @ServiceAnno that sits beside the generated module classes.
     */
    public static synchronized void scan() {
        if (scanned) {
            return;
        }
        scanned = true;
        ClassLoader loader = ServiceManager.class.getClassLoader();
        try {
            for (String name : ClassPathScanner.classesContaining(loader,
                    "com.xiaojinzi.component.impl.application", MARKER)) {
                Class<?> type;
                try {
                    type = Class.forName(name, false, loader);
                } catch (ClassNotFoundException | LinkageError e) {
                    continue;
                }
                ServiceAnno anno = type.getAnnotation(ServiceAnno.class);
                if (anno == null) {
                    continue;
                }
                for (Class<?> service : anno.value()) {
                    implementations.put(service, type);
                }
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException("cannot scan the classpath for services", e);
        }
    }
}
