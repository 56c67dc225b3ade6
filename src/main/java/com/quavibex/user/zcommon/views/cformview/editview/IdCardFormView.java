/*
 * A text field whose rule counts any non-empty text as present and accepts it only when
 * FormatUtils.INSTANCE.isValidIdCard passes on the trimmed text. Each constructor calls super and
 * then initRule once.
 */
package com.quavibex.user.zcommon.views.cformview.editview;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import app.log.FormatUtils;

import check.Checkable;

/***
 * 身份证
 */
public class IdCardFormView extends BaseEditView {

    public IdCardFormView(Context context) {
        super(context);
        initRule();
    }

    public IdCardFormView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initRule();
    }

    public IdCardFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initRule();
    }

    private void initRule() {
        setRule(new Checkable() {
            @Override
            public boolean isExpandable() {

                // This tests the untrimmed text, so input that is only spaces counts as filled and
                // then fails isChecked.
                return !TextUtils.isEmpty(valueEdit.getText());
            }

            @Override
            public boolean isChecked() {
                if (TextUtils.isEmpty(valueEdit.getText()))
                    return false;
                else if (FormatUtils.INSTANCE.isValidIdCard(valueEdit.getText().toString().trim())) {
                    return true;
                } else {
                    return false;
                }
            }
        });
    }

}
