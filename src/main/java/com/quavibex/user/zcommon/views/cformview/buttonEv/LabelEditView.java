/*
 * A form row with a name, one editable text value, a tappable label, a more icon and an error
 * text, inflated into the base class's contentView. initView reads BaseEditView attributes for the
 * name, value and error parts and LabelEditView attributes for the label. It then installs a rule
 * where "expandable" means the text is non-empty and "checked" is always true. isValid and
 * checkWithoutError turn that rule and the necessary flag into name colouring and error
 * visibility. Text edits are forwarded to textChangeListener, and while the row is not editable it
 * swallows all touches.
 */
package com.quavibex.user.zcommon.views.cformview.buttonEv;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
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
import com.quavibex.user.zcommon.views.cformview.editview.BaseEditView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;

import check.Checkable;

/**
 * 带标签，编辑
 */

public class LabelEditView extends BaseFormView {
    public TextView nameView3;
    public EditText valueEdit2;
    public TextView errorView3;
    public ImageView moreIcon3;
    public TextView labelView;
    /**
     * Defaults set before initView runs; cp_name_color replaces nameColor, which isValid and
     * resetState then reuse.
     */
    private int nameColor = getResources().getColor(R.color.text_6);
    private int errorColor = getResources().getColor(R.color.error);
    /**
     * Null until set; the text watcher checks for null before forwarding.
     */
    public BaseEditView.TextChangedListener textChangeListener;

    /**
     * This constructor builds the inner views and the rule without XML attributes.
     */
    public LabelEditView(Context context) {
        super(context);
        initView(context, null);
    }

    public LabelEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
            initView(context,attrs);
    }

    public LabelEditView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
            initView(context,attrs);
    }

    private void initView(Context context,@Nullable AttributeSet attrs){
        // Inflated with no parent and then appended to the base contentView, which already exists
        // because super() ran first.
        View view = LayoutInflater.from(context).inflate(R.layout.cplug_button_edit_view_layout, null, false);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.LabelEditView);
        // Two arrays: BaseEditView attributes configure the name, value and error parts, and
        // LabelEditView attributes configure the label.
        TypedArray typedArray1 = context.obtainStyledAttributes(attrs, R.styleable.BaseEditView);
        nameView3 = view.findViewById(R.id.cp_ev_name);
        valueEdit2 = view.findViewById(R.id.cp_ev_value);
        errorView3 = view.findViewById(R.id.cp_ev_error);
        moreIcon3 = view.findViewById(R.id.cp_ev_more);
        labelView = view.findViewById(R.id.cp_ev_labelTv);
        contentView.addView(view);
        int count = typedArray1.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray1.getIndex(i);
            if (index == R.styleable.BaseEditView_cp_name_text) {
                setNameText(typedArray1.getString(index));
            } else if (index == R.styleable.BaseEditView_cp_name_color) {
                nameColor = typedArray1.getColor(index, getResources().getColor(R.color.text_6));
                setNameColor(nameColor);
            } else if (index == R.styleable.BaseEditView_cp_name_color) {
                errorColor = typedArray1.getColor(index, getResources().getColor(R.color.error));
                setNameColor(nameColor);
            } else if (index == R.styleable.BaseEditView_cp_value_text) {
                setValueText(typedArray1.getString(index));
            } else if (index == R.styleable.BaseEditView_cp_value_lines) {
                // The default of 1 line applies only if the attribute reads as missing.
                setValueLines(typedArray1.getInt(index, 1));
            } else if (index == R.styleable.BaseEditView_cp_value_text_color) {
                setValueColor(typedArray1.getColor(index, getResources().getColor(R.color.text_3)));
            } else if (index == R.styleable.BaseEditView_cp_value_hint) {
                setValueHint(typedArray1.getString(index));
            } else if (index == R.styleable.BaseEditView_cp_value_hint_color) {
                setValueHintColor(typedArray1.getColor(index, getResources().getColor(R.color.text_c)));
            } else if (index == R.styleable.BaseEditView_cp_show_more) {
                setMoreVisible(typedArray1.getBoolean(index, false));
            } else if (index == R.styleable.BaseEditView_cp_more_src) {
                setMoreIcon(typedArray1.getResourceId(index, R.mipmap.mine_more));
            } else if (index == R.styleable.BaseEditView_cp_show_error) {
                setErrorVisible(typedArray1.getBoolean(index, false));
            } else if (index == R.styleable.BaseEditView_cp_error_text) {
                setErrorText(typedArray1.getString(index));
            } else if (index == R.styleable.BaseEditView_cp_input_type) {
                setInputType(typedArray1.getInt(index, 1));
            }
        }
        int count1 = typedArray.getIndexCount();
        for (int i = 0; i < count1; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.LabelEditView_cp_label_name_text) {
                setLabeName(typedArray.getString(index));
            } else if (index == R.styleable.LabelEditView_cp_label_name_color) {
                setLabeNameColor(typedArray.getColor(index,getResources().getColor(R.color.main)));
            } else if (index == R.styleable.LabelEditView_cp_label_bg) {
                setLabeNameBg(typedArray.getDrawable(index));
            } else if (index == R.styleable.LabelEditView_cp_label_show) {
                // The label is shown unless cp_label_show is false.
                setLabelShow(typedArray.getBoolean(index,true));
            }
        }
        // Both arrays are released only after every setter has read its value.
        typedArray.recycle();
        typedArray1.recycle();

        valueEdit2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only onTextChanged is forwarded; before and after callbacks are dropped.
                if(textChangeListener!=null){
                    textChangeListener.onTextChanged(s,start,before,count);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // With this rule an empty value fails only when the row is necessary. The error view never
        // appears, because isChecked is always true, unless setRule replaces the rule.
        setRule(new Checkable() {
            @Override
            public boolean isExpandable() {
                // TextUtils.isEmpty on the Editable is true for zero length, so a value of only
                // spaces still counts as filled in.
                return !TextUtils.isEmpty(valueEdit2.getText());
            }

            @Override
            public boolean isChecked() {
                return true;
            }
        });
        // setEdit skips unchanged values, so the initial editable state is pushed to the EditText
        // here.
        applyEditable(isEditable());
    }

    @Override
    public void applyEditable(boolean editable) {
        // Guards against calls before initView has found the EditText.
        if (valueEdit2 != null) {
            valueEdit2.setEnabled(editable);
        }
    }


    @Override
    public boolean isValid() {
        Checkable rule = getRule();
        if (rule == null) {
            return true;
        }
        // The name turns errorColor only when the row is required and empty. For example,
        // necessary=true with "" gives errorColor, while necessary=false with "" keeps nameColor.
        if (!(isNecessary() && !rule.isExpandable())) {
            nameView3.setTextColor(nameColor);
        } else {
            nameView3.setTextColor(errorColor);
        }
        // The error text shows only for a non-empty value that the rule rejects; an empty value
        // never shows it.
        if (!rule.isChecked() && rule.isExpandable()) {
            errorView3.setVisibility(VISIBLE);
        } else {
            errorView3.setVisibility(GONE);
        }
        // && binds before ||, so the row passes when it is filled and checked, or optional and
        // empty. Traced: necessary with "abc" gives true, necessary with "" gives false, optional
        // with "" gives true.
        return (getRule().isExpandable()) && (getRule().isChecked()) || (!isNecessary()) && (!getRule().isExpandable());
    }

    @Override
    public boolean checkWithoutError() {
        Checkable rule = getRule();
        if (rule == null) {
            return true;
        }
        // Unlike isValid, this ignores the necessary flag: an empty value always passes, and only
        // filled-but-rejected text fails.
        if (rule.isExpandable() && !rule.isChecked()) {
            errorView3.setVisibility(VISIBLE);
            return false;
        } else {
            errorView3.setVisibility(GONE);
            return true;
        }
    }

    public String getNameText() {
        return nameView3.getText().toString();
    }

    public String getValueText() {
        // Returns "" for an empty field and trimmed text otherwise, so "  a " becomes "a" and "
        // " becomes "".
        String text = "";
        if (TextUtils.isEmpty(valueEdit2.getText())) {
            return text;
        }
        return valueEdit2.getText().toString().trim();
    }

    @Override
    public void resetState() {
        // Undoes both effects of isValid: the name colour and the error view.
        nameView3.setTextColor(nameColor);
        errorView3.setVisibility(GONE);
    }

    public void setMoreIcon(@DrawableRes int id) {
        moreIcon3.setImageResource(id);
    }

    public void setErrorVisible(boolean isShow) {
        errorView3.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setMoreVisible(boolean isVisible) {
        moreIcon3.setVisibility(isVisible ? VISIBLE : GONE);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When not editable, returning true routes every touch to this row, so the EditText, label
        // and icon receive none.
        if (isEditable()) {
            return super.onInterceptTouchEvent(ev);
        }
        return true;
    }

    public void setEditTextChangedListener(BaseEditView.TextChangedListener textChangeListener) {
        this.textChangeListener = textChangeListener;
    }

    public void setErrorText(String errorText) {
        errorView3.setText(errorText);
    }

    public void setInputType(int type){
        if(valueEdit2!=null){
            valueEdit2.setInputType(type);
        }
    }

    public void setLabeName(String name){
        labelView.setText(name);
    }

    public void setLabeNameBg(Drawable bg){

        labelView.setBackground(bg);

    }

    public void setLabeNameColor(@ColorInt int color ){
        labelView.setTextColor(color);
    }

    public void setLabelClickListener(OnClickListener listener) {
        // Guards against calls before initView has found the label view.
        if(labelView==null){
            return;
        }
        labelView.setOnClickListener(listener);
    }
    public void setLabelShow(boolean isShow){
        labelView.setVisibility(isShow?VISIBLE:GONE);
    }

    public void setNameColor(@ColorInt int color) {
        nameView3.setTextColor(color);
    }

    public void setNameText(String nameText) {
        nameView3.setText(nameText);
    }

    public void setValueColor(@ColorInt int color) {
        valueEdit2.setTextColor(color);
    }

    public void setValueHint(String hint) {
        valueEdit2.setHint(hint);
    }
    public void setValueHintColor(@ColorInt int color) {
        valueEdit2.setHintTextColor(color);
    }

    public void setValueLines(int lines) {
        valueEdit2.setLines(lines);
    }

    public void setValueText(String valueText) {
        valueEdit2.setText(valueText);
    }


}
