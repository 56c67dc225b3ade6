// Stand-in for Tencent TPNS push (not served): a notification that was clicked or cleared.
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final long actionType;
    private final String customContent;

    public XGPushClickedResult(long actionType, String customContent) {
        this.actionType = actionType;
        this.customContent = customContent;
    }

    public long getActionType() { return actionType; }

    public String getCustomContent() { return customContent; }
}
