// Stand-in for the XPopup library (not served): the settings a popup is shown with.
package com.lxj.xpopup.core;

public class PopupInfo {
    public Boolean isDismissOnBackPressed = true;
    public Boolean isDismissOnTouchOutside = true;
    /** Whether confirm/cancel buttons dismiss the popup after calling their listener. */
    public Boolean autoDismiss = true;
    public boolean isDestroyOnDismiss = false;
}
