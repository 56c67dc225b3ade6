// Stand-in for the XPopup library (not served): a popup that drops down from the top with its body
// full width over a shadow.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;

import com.lxj.xpopup.core.BasePopupView;

public class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
        setBackgroundColor(Color.parseColor("#66000000"));
    }
}
