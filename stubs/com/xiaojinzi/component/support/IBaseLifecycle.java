// Stand-in for the xiaojinzi Component router library (not served): module lifecycle hooks.
package com.xiaojinzi.component.support;

import android.app.Application;

public interface IBaseLifecycle {
    void onCreate(Application application);

    void onDestroy();
}
