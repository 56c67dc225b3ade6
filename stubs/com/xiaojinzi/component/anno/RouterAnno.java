// Stand-in for the xiaojinzi Component router library (not served): marks an Activity as a route target.
package com.xiaojinzi.component.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface RouterAnno {
    String hostAndPath() default "";

    String host() default "";

    String path() default "";

    String[] interceptorNames() default {};
}
