/*
 * Abstract base for a module's fragment registration: both lifecycle callbacks do nothing and the
 * name set is empty, so a subclass overrides only the parts it needs.
 */
package com.xiaojinzi.component.impl.fragment;

import android.app.Application;

import com.xiaojinzi.component.fragment.IComponentHostFragment;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Set;

/**
 * @Describe : 所有模块 {@link androidx.fragment.app.Fragment}
 * 实现该类去初始化所有该模块下的{@link androidx.fragment.app.Fragment}
 */
public abstract class ModuleFragmentImpl implements IComponentHostFragment {
    @Override
    public void onCreate(Application application) {

    }

    @Override
    public void onDestroy() {

    }

    @NonNull
    @Override
    public Set<String> getFragmentNameSet() {
        // Collections.emptySet is immutable, so a caller cannot add names to the returned set.
        return Collections.emptySet();
    }

}
