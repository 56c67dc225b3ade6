// Stand-in for the XUpdate library (not served): holds the update-failure listener that update errors are sent to.
package com.xuexiang.xupdate;

import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.listener.OnUpdateFailureListener;

public final class XUpdate {
    private static final XUpdate INSTANCE = new XUpdate();

    private OnUpdateFailureListener onUpdateFailureListener;

    private XUpdate() {}

    public static XUpdate get() {
        return INSTANCE;
    }

    public XUpdate setOnUpdateFailureListener(OnUpdateFailureListener listener) {
        onUpdateFailureListener = listener;
        return this;
    }

    /** Passes the error to the failure listener, if one is set. */
    public static void onUpdateError(UpdateError error) {
        OnUpdateFailureListener listener = INSTANCE.onUpdateFailureListener;
        if (listener != null) {
            listener.onFailure(error);
        }
    }
}
