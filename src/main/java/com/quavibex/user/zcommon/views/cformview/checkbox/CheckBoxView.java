/*
 * Provides a yes/no form field. initView inflates a layout with a name label, a two-button radio
 * group, a read-only value text and an error text into the base class's contentView, then applies
 * the XML attributes. The radio group is shown when the field is editable, and the value text is
 * shown otherwise. Radio selections are mapped to VALUE_OK or VALUE_NO and passed to an optional
 * listener. getCheckResult and isValid read the checked radio id directly. setCheckId drives the
 * group from an integer and copies the chosen button's label into the value text.
 */
package com.quavibex.user.zcommon.views.cformview.checkbox;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.views.cformview.base.BaseFormView;

public class CheckBoxView extends BaseFormView {

    /**
     * These codes are what the listener receives and what getCheckResult returns; setCheckId
     * accepts the same 1 and 0.
     */
    public static final int VALUE_OK = 1;
    public static final int VALUE_NO = 0;
    public static final int VALUE_NONE = -1;


    private OnCheckChangeListener checkChangeListener;
    /**
     * The normal label color. It can be replaced by the cp_cb_name_color attribute, and isValid
     * and resetState restore it.
     */
    public int nameColor = getResources().getColor(R.color.text_6);
    /**
     * The label color used by isValid when a required field has no selection.
     */
    private int nameErrorColor = getResources().getColor(R.color.error);

    public TextView nameView;
    public RadioButton okRadio;
    public RadioButton noRadio;
    public TextView errorView;
    public RadioGroup valueGroup;

    /**
     * The read-only text that replaces the radio group when the field is not editable; setCheckId
     * fills it with the chosen button's label.
     */
    public TextView valueView;

    public CheckBoxView(Context context) {
        this(context, null);
    }


    public CheckBoxView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckBoxView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Inflated without a parent so it can be added to contentView below.
        final View v = (View) LayoutInflater.from(getContext()).inflate(R.layout.cplug_check_box_view_layout, null, false);
        nameView = (TextView) v.findViewById(R.id.cp_ev_name);
        okRadio = (RadioButton) v.findViewById(R.id.cp_cb_value_ok);
        noRadio = (RadioButton) v.findViewById(R.id.cp_cb_value_no);
        valueGroup = (RadioGroup) v.findViewById(R.id.cp_value_rg);
        valueView = (TextView) v.findViewById(R.id.cp_cb_value_text);
        errorView = (TextView) v.findViewById(R.id.cp_ev_error);
        contentView.addView(v);

        // Only attributes that were actually set are visited by the index loop, so attributes that
        // weren't set keep the layout's defaults.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CheckBoxView);
        final int count = array.getIndexCount();
        for (int i = 0; i < count; i++) {
            final int attr = array.getIndex(i);
            if (attr == R.styleable.CheckBoxView_cp_cb_name_text) {
                String text = array.getString(attr);
                setNameText(text);
            } else if (attr == R.styleable.CheckBoxView_cp_cb_name_color) {
                nameColor = array.getColor(attr, getResources().getColor(R.color.text_6));
                setNameColor(nameColor);
            } else if (attr == R.styleable.CheckBoxView_cp_cb_name_error_color) {
                nameErrorColor = array.getColor(attr, getResources().getColor(R.color.error));
                // The error color is only stored here for isValid; the label itself keeps
                // nameColor.
                setNameColor(nameColor);
            } else if (attr == R.styleable.CheckBoxView_cp_cb_value_text) {
                String text = array.getString(attr);
                setValueText(text);
            } else if (attr == R.styleable.CheckBoxView_cp_cb_rb_text_color) {
                ColorStateList colorStateList = array.getColorStateList(attr);
                setCbTextColor(colorStateList);
            } else if (attr == R.styleable.CheckBoxView_cp_cb_rb_bg) {
                Drawable drawable = array.getDrawable(attr);
                setCbBg(drawable);
            } else if (attr == R.styleable.CheckBoxView_cp_cb_rb_ok_text) {
                String text = array.getString(attr);
                setRbOkText(text);
            } else if (attr == R.styleable.CheckBoxView_cp_cb_rb_no_text) {
                String text = array.getString(attr);
                setRbNoText(text);
            } else if (attr == R.styleable.CheckBoxView_cp_cb_error_text) {
                String text = array.getString(attr);
                setErrorText(text);
            }
        }

        // Picks the initial mode from isEditable; applyEditable performs the same switch for later
        // changes.
        if (isEditable()) {
            valueGroup.setVisibility(View.VISIBLE);
            valueView.setVisibility(View.GONE);
        } else {
            valueGroup.setVisibility(View.GONE);
            valueView.setVisibility(View.VISIBLE);
        }

        valueGroup.setOnCheckedChangeListener((group, checkedId) -> onValueSelected(group, checkedId));
    }

    /**
     * Translates the checked radio id into a value code. A cleared group reports -1, which matches
     * neither button, so the listener is not called for a clear; with no listener set, nothing
     * happens.
     */
    private void onValueSelected(RadioGroup group, int checkId) {
        if (checkChangeListener == null) return;

        if (checkId == R.id.cp_cb_value_ok) {
            checkChangeListener.onCheckChanged(VALUE_OK);
        } else if (checkId == R.id.cp_cb_value_no) {
            checkChangeListener.onCheckChanged(VALUE_NO);
        }
    }

    /**
     * Both buttons share one ColorStateList, so checked and unchecked text can be styled per
     * state.
     */
    private void setCbTextColor(ColorStateList colorStateList) {
        okRadio.setTextColor(colorStateList);
        noRadio.setTextColor(colorStateList);
    }

    public void setNameText(String text) {
        this.nameView.setText(text);
    }

    public void setNameColor(int color) {
        this.nameView.setTextColor(color);

    }

    public void setValueText(String text) {
        this.valueView.setText(text);
    }

    public void setRbOkText(String text) {
        this.okRadio.setText(text);
    }

    public void setRbNoText(String text) {
        this.noRadio.setText(text);
    }

    public void setErrorText(String text) {
        this.errorView.setText(text);
    }

    /**
     * When the field is not required it is always valid and the label is reset. When it is
     * required, it is valid only if one of the two buttons is checked, and otherwise the label
     * turns nameErrorColor. errorView is never touched here.
     */
    @Override
    public boolean isValid() {
        boolean result;
        if (!isNecessary()) {
            nameView.setTextColor(nameColor);
            return true;
        }
        if (valueGroup.getCheckedRadioButtonId() == R.id.cp_cb_value_ok || valueGroup.getCheckedRadioButtonId() == R.id.cp_cb_value_no) {
            result = true;
        } else {
            nameView.setTextColor(nameErrorColor);
            result = false;
        }
        if (result) nameView.setTextColor(nameColor);
        return result;

    }

    /**
     * 获取当前选项
     *
     * @return 1 是 okRadio ，0是 noRadio，-1没有选择
     */
    public int getCheckResult() {
        // For example, after setCheckId(0) this returns VALUE_NO, and after a clear it returns
        // VALUE_NONE.
        if (valueGroup.getCheckedRadioButtonId() == R.id.cp_cb_value_ok) {
            return VALUE_OK;
        } else if (valueGroup.getCheckedRadioButtonId() == R.id.cp_cb_value_no) {
            return VALUE_NO;
        } else {
            return VALUE_NONE;
        }
    }


    public RadioButton getCpCbValueNo() {
        return noRadio;
    }

    public RadioButton getCpCbValueOk() {
        return okRadio;
    }

    @Override
    public void applyEditable(boolean isEditable) {
        if (isEditable) {
            valueGroup.setVisibility(View.VISIBLE);
            valueView.setVisibility(View.GONE);
        } else {
            valueGroup.setVisibility(View.GONE);
            valueView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void resetState() {
        nameView.setTextColor(nameColor);
    }

    /**
     * A selection has no format to fail, so this always passes.
     */
    @Override
    public boolean checkWithoutError() {
        return true;
    }

    public void setCbBg(Drawable drawable) {
        okRadio.setBackground(drawable);
        noRadio.setBackground(drawable);
    }

    /**
     * 1 checks the ok button and 0 checks the no button, and each copies that button's label into
     * valueView. Null or any other number clears the selection, but only the other-number branch
     * also blanks valueView, so null leaves the old text. When check changes the selection, the
     * group listener fires, so onValueSelected also notifies checkChangeListener.
     */
    public void setCheckId(Integer checkId) {
        if (null == checkId) {
            valueGroup.clearCheck();
        } else if (checkId == 1) {
            valueGroup.check(R.id.cp_cb_value_ok);
            setValueText(okRadio.getText().toString());
        } else if (checkId == 0) {
            valueGroup.check(R.id.cp_cb_value_no);
            setValueText(noRadio.getText().toString());
        } else {
            valueGroup.clearCheck();
            setValueText("");
        }
    }

    public void setCheckChangeListener(OnCheckChangeListener checkChangeListener) {
        this.checkChangeListener = checkChangeListener;
    }


    /**
     * onCheckChanged receives VALUE_OK or VALUE_NO.
     */
    public interface OnCheckChangeListener {
        void onCheckChanged(int checkId);
    }
}
