/*
 * Abstract base for a form row. It inflates a shared layout into itself and looks up the common
 * parts: tip text, top and bottom lines, name, value, error, more icon and the contentView slot
 * that subclasses fill with their own layout. It then reads BaseFormView XML attributes and
 * applies the tip and line settings. The class holds a necessary flag, an editable flag and a
 * Checkable rule that subclasses consult in isValid and checkWithoutError. FormContanierView
 * drives isValid, checkWithoutError and resetState across a whole form.
 */
package com.quavibex.user.zcommon.views.cformview.base;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavibex.user.zcommon.R;

import check.Checkable;

public abstract class BaseFormView extends LinearLayout {
    public View topLine;
    public TextView tipView;
    public TextView nameView;
    public EditText valueEdit;
    public TextView errorView;
    public ImageView moreIcon;
    public View bottomLine;
    public LinearLayout contentView;

    /**
     * Rows start out required. Only cp_necessary="false" or setNecessary(false) makes an empty
     * value acceptable.
     */
    private boolean necessary = true;
    private boolean editable = true;
    private boolean showTip = false;
    private String tipContent;
    /**
     * Initialized after the LinearLayout constructor returns and before the body below runs, so it
     * is the tip colour unless cp_tip_color overrides it.
     */
    private int tipColor = getResources().getColor(R.color.warn);
    private boolean showTopLine = false;
    private boolean showBottomLine = false;
    /**
     * Null until setRule is called. LabelEditView treats a null rule as a pass in both checks.
     */
    private Checkable rule;

    public BaseFormView(Context context) {
        this(context, null);
    }

    public BaseFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // attachToRoot is true, so the layout's views become children of this row, and the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.cp_base_form_view, this, true);
        topLine = findViewById(R.id.cp_ev_top_line);
        tipView = findViewById(R.id.cp_ev_tip_txt);
        nameView = findViewById(R.id.cp_ev_name);
        valueEdit = findViewById(R.id.cp_ev_value);
        errorView = findViewById(R.id.cp_ev_error);
        moreIcon = findViewById(R.id.cp_ev_more);
        bottomLine = findViewById(R.id.cp_ev_bottom_line);
        // Subclasses add their own inflated layout to this container after super() returns.
        contentView = findViewById(R.id.contentView);
        // 获取自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BaseFormView);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.BaseFormView_cp_necessary) {
                necessary = typedArray.getBoolean(index, true);
            } else if (index == R.styleable.BaseFormView_cp_editable) {
                editable = typedArray.getBoolean(index, true);
            } else if (index == R.styleable.BaseFormView_cp_show_tip) {
                showTip = typedArray.getBoolean(index, false);
            } else if (index == R.styleable.BaseFormView_cp_tip_content) {
                tipContent = typedArray.getString(index);
            } else if (index == R.styleable.BaseFormView_cp_tip_color) {
                tipColor = typedArray.getColor(index, getResources().getColor(R.color.warn));
            } else if (index == R.styleable.BaseFormView_cp_show_bottom_line) {
                showBottomLine = typedArray.getBoolean(index, false);
            } else if (index == R.styleable.BaseFormView_cp_show_top_line) {
                showTopLine = typedArray.getBoolean(index, false);
            }
        }
        // Values have been copied into fields, so the array can be released before the setters
        // below apply them.
        typedArray.recycle();
        setShowTip(showTip);
        // tipContent stays null when the attribute is absent, giving the tip view null text.
        setTipContent(tipContent);
        setTipColor(tipColor);
        setShowTopLine(showTopLine);
        setShowBottomLine(showBottomLine);
    }

    public void setEdit(boolean editable) {
        // applyEditable runs only on a real change. The constructor never calls it, so subclasses
        // must apply the initial state themselves, as LabelEditView does at the end of initView.
        if (editable == this.editable) {
            return;
        }
        this.editable = editable;
        applyEditable(editable);
    }

    public void setTipContent(String tipContent) {
        this.tipContent = tipContent;
        tipView.setText(tipContent);
    }

    public void setTipColor(int tipColor) {
        this.tipColor = tipColor;
        tipView.setTextColor(tipColor);
    }

    public void setNecessary(boolean necessary) {
        this.necessary = necessary;
    }

    public void setRule(Checkable rule) {
        this.rule = rule;
    }

    public void setShowBottomLine(boolean showBottomLine) {
        // GONE rather than INVISIBLE, so a hidden line takes no space.
        bottomLine.setVisibility(showBottomLine ? VISIBLE : GONE);
        this.showBottomLine = showBottomLine;
    }

    public void setShowTip(boolean showTip) {
        tipView.setVisibility(showTip ? VISIBLE : GONE);
        this.showTip = showTip;
    }

    public void setShowTopLine(boolean showTopLine) {
        topLine.setVisibility(showTopLine ? VISIBLE : GONE);
        this.showTopLine = showTopLine;
    }

    public Checkable getRule() {
        return rule;
    }

    public boolean isEditable() {
        return editable;
    }

    public boolean isNecessary() {
        return necessary;
    }

    public boolean isBottomLineShown() {
        return showBottomLine;
    }

    public boolean isTipShown() {
        return showTip;
    }

    public boolean isTopLineShown() {
        return showTopLine;
    }

    public int getTipColor() {
        return tipColor;
    }

    public String getTipContent() {
        return tipContent;
    }


    /**
     * 该方法由子类完成
     */
    public abstract boolean isValid();

    /**
     * 该方法由子类完成
     *
     * @return 校验无错误
     */
    public abstract boolean checkWithoutError();

    /**
     * Receives the new state from setEdit so the subclass can enable or disable its inputs.
     */
    public abstract void applyEditable(boolean editable);

    /**
     * Called by FormContanierView.clearErrors to undo the colouring and error display left by a
     * failed check.
     */
    public abstract void resetState();
}
