/*
 * A text field whose rule counts any non-empty text as present and accepts it only when
 * FormatUtils.INSTANCE.isValidPhone passes on the trimmed text. The shorter constructors chain to
 * the three-argument one, so initRule runs once.
 */
package com.quavibex.user.zcommon.views.cformview.editview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.log.FormatUtils;

import check.Checkable;

/***
 * 手机号
 */
public class PhoneFormView extends BaseEditView {

    public PhoneFormView(Context context) {
        this(context, null);
    }

    public PhoneFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PhoneFormView(Context context, AttributeSet attrs, int defStyleAttr) {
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
                // Empty text is rejected before the validator is called.
                if (TextUtils.isEmpty(valueEdit.getText()))
                    return false;
                else if (FormatUtils.INSTANCE.isValidPhone(valueEdit.getText().toString().trim())) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

}
