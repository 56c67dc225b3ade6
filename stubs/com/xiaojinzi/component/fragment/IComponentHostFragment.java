// Stand-in for the xiaojinzi Component router library (not served): a module's fragment table.
package com.xiaojinzi.component.fragment;

import com.xiaojinzi.component.support.IBaseLifecycle;

import java.util.Set;

public interface IComponentHostFragment extends IBaseLifecycle {
    Set<String> getFragmentNameSet();
}
