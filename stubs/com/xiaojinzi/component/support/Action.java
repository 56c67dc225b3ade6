// Stand-in for the xiaojinzi Component router library (not served): a hook run before or after a route starts its Activity.
package com.xiaojinzi.component.support;

public interface Action {
    void run();
}
