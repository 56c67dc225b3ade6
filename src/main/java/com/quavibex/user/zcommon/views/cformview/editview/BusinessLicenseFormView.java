/*
 * A text field whose rule counts any non-empty text as present, and accepts the trimmed text only
 * when IdCardValidator.isValidIdCard returns true for it. initRule runs after the base
 * constructor, so the rule is installed once initView has finished.
 */
package com.quavibex.user.zcommon.views.cformview.editview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.common.IdCardValidator;

import check.Checkable;

/***
 * 营业执照
 */
public class BusinessLicenseFormView extends BaseEditView {


    public BusinessLicenseFormView(Context context) {
        super(context);
        initRule();
    }

    public BusinessLicenseFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRule();
    }

    public BusinessLicenseFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRule();
    }

    private void initRule() {
        setRule(new Checkable() {
            @Override
            public boolean isExpandable() {

                // This tests the untrimmed text, so whitespace alone counts as present.
                return !TextUtils.isEmpty(valueEdit.getText());
            }

            @Override
            public boolean isChecked() {

                // Empty text is rejected before the validator is called.
                if (TextUtils.isEmpty(valueEdit.getText()))
                    return false;

                else if (IdCardValidator.isValidIdCard(valueEdit.getText().toString().trim())) {
                    return true;
                } else {
                    return false;
                }

            }
        });
    }

}
