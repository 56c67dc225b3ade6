/*
 * Declares the application hook of the "setting" module with the default priority 0, adding no
 * entries of its own to the list beyond what ModuleApplicationImpl.initList builds.
 */
package com.xiaojinzi.component.impl.application;

import androidx.annotation.Keep;

import com.xiaojinzi.component.anno.support.ComponentGeneratedAnno;

/**
 * 框架自动生成的,用来初始化 Application
 */
@Keep
@ComponentGeneratedAnno
public final class SettingModuleAppGeneratedDefault extends ModuleApplicationImpl {

    /**
     * 优先级,0表示默认的优先级
     */
    @Override
    public int getPriority() {
        return 0;
    }

    @Override
    public void initList() {
        super.initList();
    }

    @Override
    public String getHost() {
        return "setting";
    }

}
