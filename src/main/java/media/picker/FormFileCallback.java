/*
 * Callback interface with no-argument start and completion hooks, plus one hook that receives a
 * FormFileBean.
 */
package media.picker;

import com.quavibex.user.zcommon.bean.FormFileBean;

/**
 * <p>title：表单文件回调类</p>
 * <p>描述：表单文件处理的回调接口。</p>
 */
public interface FormFileCallback {

    void onStart();

    void onFileReady(FormFileBean formFile);

    void onComplete();
}
