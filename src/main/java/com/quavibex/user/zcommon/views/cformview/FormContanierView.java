/*
 * Groups form rows so a whole form can be validated, error-checked or reset with one call. Each of
 * the three private walkers visits the children in the same way. It skips GONE and INVISIBLE
 * children, hands any BaseFormView to that row's own method, and recurses into other ViewGroups.
 * Plain views are ignored, and a form row's own children are never descended into.
 */
package com.quavibex.user.zcommon.views.cformview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.quavibex.user.zcommon.views.cformview.base.BaseFormView;

import androidx.annotation.Nullable;

public class FormContanierView extends LinearLayout {


    public FormContanierView(Context context) {
        super(context);
    }

    public FormContanierView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public FormContanierView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    // 递归校验ViewGroup中所有的FormView
    private boolean isGroupValid(ViewGroup viewGroup) {
        // An empty group, or one with only hidden or non-group children, counts as valid.
        int totalCount = viewGroup.getChildCount();
        boolean valid = true;
        for (int i = 0; i < totalCount; i++) {
            View childView = viewGroup.getChildAt(i);
            // Hidden rows are skipped, so a hidden required field never blocks the form.
            if (childView.getVisibility() == GONE || childView.getVisibility() == INVISIBLE) {
                continue;
            }
            // 如果有子FormContainer，递归验证子FormContainer
            if (childView instanceof ViewGroup) {
                boolean temp;
                // BaseFormView is itself a LinearLayout, so it passes the ViewGroup test above and
                // must be caught here before plain recursion.
                if (childView instanceof BaseFormView) {
                    temp = ((BaseFormView) childView).isValid();
                } else {
                    temp = isGroupValid((ViewGroup) childView);
                }
                // temp is computed before the AND, so every visible row is still checked after a
                // failure. With two empty required rows, both get their error colouring.
                valid = valid && temp;
            }
        }
        return valid;
    }

    // 递归检查ViewGroup中所有的FormView是否无错误
    private boolean isGroupErrorFree(ViewGroup viewGroup) {
        int totalCount = viewGroup.getChildCount();
        boolean isErrorFree = true;
        for (int i = 0; i < totalCount; i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView.getVisibility() == GONE || childView.getVisibility() == INVISIBLE) {
                continue;
            }
            // 如果有子FormContainer，递归验证子FormContainer
            if (childView instanceof ViewGroup) {
                boolean temp;
                if (childView instanceof BaseFormView) {
                    temp = ((BaseFormView) childView).checkWithoutError();
                } else {
                    temp = isGroupErrorFree((ViewGroup) childView);
                }
                // Same non-short-circuit combine as in isGroupValid, so each row can show or hide
                // its own error view.
                isErrorFree = isErrorFree && temp;
            }
        }
        return isErrorFree;
    }

    /**
     * 递归清除所有错误
     */
    private void clearGroupErrors(ViewGroup viewGroup) {
        int totalCount = viewGroup.getChildCount();
        for (int i = 0; i < totalCount; i++) {
            View childView = viewGroup.getChildAt(i);
            if (childView.getVisibility() == GONE || childView.getVisibility() == INVISIBLE) {
                continue;
            }
            // 如果有子ViewGroup，递归清除子ViewGroup
            if (childView instanceof ViewGroup) {
                if (childView instanceof BaseFormView) {
                    BaseFormView view = (BaseFormView) childView;
                    // Each visible row restores its own normal state; hidden rows keep whatever
                    // they showed.
                    view.resetState();
                } else {
                    clearGroupErrors((ViewGroup) childView);
                }
            }
        }
    }

    public boolean isValid() {
        return isGroupValid(this);
    }

    public boolean isErrorFree() {
        return isGroupErrorFree(this);
    }

    public void clearErrors() {
        clearGroupErrors(this);
    }
}
