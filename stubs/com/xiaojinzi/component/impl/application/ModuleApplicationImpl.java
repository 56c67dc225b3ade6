// Stand-in for the xiaojinzi Component router library (not served): base of a module's generated
// application class (<Host>ModuleAppGeneratedDefault); its host names the module's other tables.
package com.xiaojinzi.component.impl.application;

import android.app.Application;

import com.xiaojinzi.component.application.IApplicationLifecycle;
import com.xiaojinzi.component.support.IBaseLifecycle;

import java.util.ArrayList;
import java.util.List;

public abstract class ModuleApplicationImpl implements IBaseLifecycle {
    /**
     * Filled by initList() in generated subclasses; each gets the module's lifecycle calls.
     */
    protected final List<IApplicationLifecycle> moduleAppList = new ArrayList<>();

    public int getPriority() {
        return 0;
    }

    public void initList() {
    }

    public abstract String getHost();

    @Override
    public void onCreate(Application application) {
        moduleAppList.clear();
        initList();
        for (IApplicationLifecycle lifecycle : moduleAppList) {
            lifecycle.onCreate(application);
        }
    }

    @Override
    public void onDestroy() {
        for (IApplicationLifecycle lifecycle : moduleAppList) {
            lifecycle.onDestroy();
        }
    }
}
