// Stand-in for the XPopup library (not served): called when a popup's confirm button is pressed.
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
