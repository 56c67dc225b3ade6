/*
 * A text field with no format check: the rule only reports whether text is present, so validity
 * depends on emptiness and isNecessary alone.
 */
package com.quavibex.user.zcommon.views.cformview.editview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import check.Checkable;

public class NormalFormView extends BaseEditView {

    public NormalFormView(Context context) {
        this(context, null);
    }

    public NormalFormView(Context context, AttributeSet attrs) {
        // Both shorter constructors chain here with defStyleAttr 0, so initRule runs exactly once.
        this(context, attrs, 0);
    }

    public NormalFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRule();
    }

    private void initRule() {
        setRule(new Checkable() {
            @Override
            public boolean isExpandable() {
                return !TextUtils.isEmpty(valueEdit.getText());
            }

            @Override
            public boolean isChecked() {
                // Any text passes, so errorView never appears for this field.
                return true;
            }
        });
    }
}
