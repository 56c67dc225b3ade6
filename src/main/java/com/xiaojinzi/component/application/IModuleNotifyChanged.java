/*
 * A single-method callback: implementers receive a non-null Application in onModuleChanged, and
 * @Keep guards both the type and the method against code shrinking.
 */
package com.xiaojinzi.component.application;

import android.app.Application;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * <p> class_name：IModuleNotifyChanged </p>
 * <p> class_describe：当前Application的类型发生变化的通知,</p>
 */
@Keep
public interface IModuleNotifyChanged {

    @Keep
    void onModuleChanged(@NonNull Application application);

}
