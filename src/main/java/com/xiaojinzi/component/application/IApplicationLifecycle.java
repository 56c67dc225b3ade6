package com.xiaojinzi.component.application;

import com.xiaojinzi.component.support.IBaseLifecycle;

import androidx.annotation.Keep;

/**
 * <p> class_name：IApplicationLifecycle </p>
 * <p> class_describe：Application声明周期管理 </p>
 */
@Keep
public interface IApplicationLifecycle extends IBaseLifecycle {
}
