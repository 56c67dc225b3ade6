/*
 * Provides a labeled text-input form field that subclasses specialize by installing a Checkable
 * rule. initView inflates a label, an EditText, an error text and a "more" icon into contentView,
 * applies the XML attributes, forwards text edits to an optional TextChangedListener and sets the
 * enabled state through applyEditable. isValid combines the rule with isNecessary: it colors the
 * label when required input is missing and shows errorView when text is present but fails the
 * rule. checkWithoutError checks only the format part. When the field is not editable, touches are
 * intercepted before reaching the children.
 */
package com.quavibex.user.zcommon.views.cformview.editview;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.views.cformview.base.BaseFormView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import check.Checkable;

/**
 * 通过继承重写规则方法
 */
public class BaseEditView extends BaseFormView {

    public TextView nameView;
    public EditText valueEdit;
    public ImageView moreIcon;
    public TextView errorView;
    /**
     * Read on every edit, so it can be set, replaced or cleared at any time, either directly or
     * through setEditTextChangedListener.
     */
    public TextChangedListener textChangedListener;
    /**
     * The normal label color, which isValid and resetState restore.
     */
    private int nameColor = getResources().getColor(R.color.text_6);
    private int nameErrorColor = getResources().getColor(R.color.error);

    public interface TextChangedListener {
        void onTextChanged(CharSequence s, int start, int before, int count);
    }


    /**
     * Every constructor finishes initView before returning, and the subclasses call setRule only
     * after that, so during initView the rule is whatever the base class holds.
     */
    public BaseEditView(Context context) {
        super(context);
        initView(context, null);
    }


    public BaseEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }


    public BaseEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }


    private void initView(Context context, @Nullable AttributeSet attrs) {
        // Inflated without a parent, then added to contentView.
        final View v = (View) LayoutInflater.from(context).inflate(R.layout.cplug_edit_view_layout, null, false);
        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BaseEditView);
        nameView = (TextView) v.findViewById(R.id.cp_ev_name);
        valueEdit = (EditText) v.findViewById(R.id.cp_ev_value);
        errorView = (TextView) v.findViewById(R.id.cp_ev_error);
        moreIcon = (ImageView) v.findViewById(R.id.cp_ev_more);
        contentView.addView(v);
        final int count = array.getIndexCount();
        for (int i = 0; i < count; i++) {
            final int attr = array.getIndex(i);
            if (attr == R.styleable.BaseEditView_cp_name_text) {
                String text = array.getString(attr);
                setNameText(text);
            } else if (attr == R.styleable.BaseEditView_cp_name_color) {
                // Falls back to text_6 if the attribute can't be read as a color.
                nameColor = array.getColor(attr, getResources().getColor(R.color.text_6));
                setNameColor(nameColor);
            } else if (attr == R.styleable.BaseEditView_cp_name_color) {
                nameErrorColor = array.getColor(attr, getResources().getColor(R.color.error));
                setNameColor(nameColor);
            } else if (attr == R.styleable.BaseEditView_cp_value_text) {
                String text = array.getString(attr);
                setValueText(text);
            } else if (attr == R.styleable.BaseEditView_cp_value_lines) {
                int lines = array.getInt(attr, 1);
                setValueLines(lines);
            } else if (attr == R.styleable.BaseEditView_cp_value_text_color) {
                int textColor = array.getColor(attr, getResources().getColor(R.color.text_3));
                setValueColor(textColor);
            } else if (attr == R.styleable.BaseEditView_cp_value_hint) {
                String hintText = array.getString(attr);
                setValueHint(hintText);
            } else if (attr == R.styleable.BaseEditView_cp_value_hint_color) {
                int textColor = array.getColor(attr, getResources().getColor(R.color.text_c));
                setValueHintColor(textColor);
            } else if (attr == R.styleable.BaseEditView_cp_show_more) {
                boolean showMore = array.getBoolean(attr, false);
                setMoreVisible(showMore);
            }
            else if (attr == R.styleable.BaseEditView_cp_more_src) {
                // Uses mine_more when the attribute holds no resource id.
                setMoreIcon(array.getResourceId(attr, R.mipmap.mine_more));
            } else if (attr == R.styleable.BaseEditView_cp_show_error) {
                boolean errorVisible = array.getBoolean(attr, false);
                setErrorVisible(errorVisible);
            } else if (attr == R.styleable.BaseEditView_cp_error_text) {
                String errorText = array.getString(attr);
                setErrorText(errorText);
            } else if (attr == R.styleable.BaseEditView_cp_input_type) {
                // The raw integer goes straight to EditText.setInputType, so it must be a valid
                // InputType combination; the default is plain text.
                int inputType = array.getInt(attr, InputType.TYPE_CLASS_TEXT);
                setInputType(inputType);
            } else if (attr == R.styleable.BaseEditView_cp_max_length) {
                // The default Integer.MAX_VALUE means no practical limit, but setMaxLength still
                // installs a filter.
                int maxLength = array.getInt(attr, Integer.MAX_VALUE);
                setMaxLength(maxLength);
            }
        }
        // Only onTextChanged is forwarded, and setValueText also triggers it, so listeners see
        // programmatic changes too.
        valueEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (null != textChangedListener)
                    textChangedListener.onTextChanged(s, start, before, count);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Runs after the attributes so the EditText starts in the base class's current editable
        // state.
        applyEditable(isEditable());
    }

    /**
     * 检查规则
     */
    @Override
    public boolean isValid() {
        // With E = isExpandable, C = isChecked and N = isNecessary, the label turns the error
        // color when N is true and E is false. errorView shows when E is true and C is false. The
        // result is true when E and C are both true, or when N and E are both false. For example,
        // a required field that is empty gets the error label, no error text, and returns false.
        // An optional empty field returns true. A filled field that fails the rule shows the error
        // text and returns false whether or not it is required. With no rule, the result is true
        // and nothing changes.
        final Checkable rule = getRule();
        if (null == rule) return true;
        if (isNecessary() && !rule.isExpandable()) {
            //必填，未填写--显示为ErrorText
            nameView.setTextColor(nameErrorColor);
        } else {
            nameView.setTextColor(nameColor);
        }
        //有填写了，但是格式不对
        if (!rule.isChecked() && rule.isExpandable()) {
            errorView.setVisibility(VISIBLE);
        } else {
            errorView.setVisibility(GONE);
        }

        if (getRule().isExpandable() && getRule().isChecked() ||
                (!isNecessary() && !getRule().isExpandable())) {
            return true;
        } else {
            return false;
        }
    }


    /**
     * Checks only the format part: errorView shows when E is true and C is false. The label color
     * is left alone, and empty input passes even if the field is required.
     */
    @Override
    public boolean checkWithoutError() {
        final Checkable rule = getRule();
        if (null == rule) return true;
        if (rule.isExpandable() && !rule.isChecked()) {
            errorView.setVisibility(VISIBLE);
            return false;
        } else {
            errorView.setVisibility(GONE);
            return true;
        }
    }

    public String getNameText() {
        return this.nameView.getText().toString();
    }

    public EditText getValueEditView() {
        return this.valueEdit;
    }

    /**
     * 设置名称
     */
    public void setNameText(String text) {
        this.nameView.setText(text);
    }

    /**
     * 设置名称颜色
     */
    public void setNameColor(@ColorInt int color) {
        this.nameView.setTextColor(color);
    }

    /**
     * 设置值
     */
    public void setValueText(String text) {
        // Goes through the TextWatcher, so textChangedListener is notified.
        this.valueEdit.setText(text);
    }

    /**
     * 设置值显示行数
     */
    public void setValueLines(int lines) {
        this.valueEdit.setLines(lines);
    }

    /**
     * 设置值颜色
     */
    public void setValueColor(@ColorInt int color) {
        this.valueEdit.setTextColor(color);
    }

    /**
     * 设置值hint
     */
    public void setValueHint(String hintText) {
        this.valueEdit.setHint(hintText);
    }

    /**
     * 设置值hint的颜色
     */
    public void setValueHintColor(@ColorInt int color) {
        this.valueEdit.setHintTextColor(color);
    }

    /**
     * 获取值
     */
    public String getValueText() {

        // Empty or null text gives "", and other text is trimmed, so "  abc " gives "abc". The
        // subclass rules test isExpandable on untrimmed text, so "   " still counts as filled.
        if (TextUtils.isEmpty(valueEdit.getText())) {
            return "";
        } else {
            return valueEdit.getText().toString().trim();
        }
    }

    /**
     * 设置MoreIcon图标
     */
    public void setMoreIcon(@DrawableRes int res) {
        moreIcon.setImageResource(res);
    }

    /**
     * 设置Error是否可见
     */
    public void setErrorVisible(boolean visible) {
        errorView.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 设置editView是否可编辑
     */
    @Override
    public void applyEditable(boolean isEditable) {
        // Skips the call while valueEdit is still unassigned. A disabled EditText still shows its
        // text.
        if (this.valueEdit != null)
            this.valueEdit.setEnabled(isEditable);
    }

    @Override
    public void resetState() {
        nameView.setTextColor(nameColor);
        errorView.setVisibility(GONE);
    }

    public void setMoreVisible(boolean moreVisible) {
        moreIcon.setVisibility(moreVisible ? VISIBLE : GONE);
    }

    /**
     * 只有可编辑状态下，编辑框才对焦，可进行输入
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true when the field is not editable stops the EditText and icon from receiving
        // touches, so the field cannot be focused or typed into. Editable fields get the default
        // dispatch.
        if (isEditable()) {
            return super.onInterceptTouchEvent(ev);
        }
        return true;
    }

    /**
     * 数据变化监听
     */
    public void setEditTextChangedListener(TextChangedListener textChangedListener) {
        this.textChangedListener = textChangedListener;
    }


    public void setErrorText(String text) {
        this.errorView.setText(text);
    }

    public void setInputType(int inputType) {
        if (null != valueEdit) {
            valueEdit.setInputType(inputType);
        }
    }

    public void setMaxLength(int maxLength) {
        if (null != valueEdit) {
            // Replaces any existing filters with this single LengthFilter, so earlier filters are
            // dropped.
            valueEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        }
    }


}
