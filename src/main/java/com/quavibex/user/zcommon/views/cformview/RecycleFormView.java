/*
 * A form row whose value is a horizontal list of items shown through a RecyclerView, inflated into
 * the base class's contentView. The row counts as valid only when the adapter holds at least one
 * item. isValid paints the name with errorColor on failure and nameColor on success, and
 * resetState restores nameColor. checkWithoutError always passes, and applyEditable does nothing,
 * so editability has no effect here.
 */
package com.quavibex.user.zcommon.views.cformview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.user.zcommon.R;
import com.quavibex.user.zcommon.views.cformview.base.BaseFormView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

import app.widget.DrawableDividerDecoration;

public class RecycleFormView extends BaseFormView {

    private TextView nameView2;
    private RecyclerView recyclerView;
    private ImageView moreIcon2;
    private TextView errorView2;
    private TextView hintView;
    /**
     * Field initializers run after the base constructor but before initView, so these defaults are
     * in place when XML attributes override them.
     */
    private int nameColor = getResources().getColor(R.color.text_6);
    private int errorColor = getResources().getColor(R.color.error);

    public RecycleFormView(Context context) {
        this(context, null);
    }


    public RecycleFormView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecycleFormView(Context context, AttributeSet attrs, int defStyleAttr) {
        // The base constructor inflates the shared layout and sets contentView, which initView
        // appends to.
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // Inflated with no parent, then added as a child of contentView so it sits inside the base
        // layout's slot.
        View view = LayoutInflater.from(context).inflate(R.layout.cplug_recycle_form_view, null, false);
        nameView2 = view.findViewById(R.id.cp_rv_name);
        recyclerView = view.findViewById(R.id.cp_rv_value_lv);
        moreIcon2 = view.findViewById(R.id.cp_rv_more);
        errorView2 = view.findViewById(R.id.cp_rv_error);
        hintView = view.findViewById(R.id.cp_rv_value__hint);
        contentView.addView(view);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RecycleFormView);
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++) {
            int index = typedArray.getIndex(i);
            if (index == R.styleable.RecycleFormView_cp_rv_name_text) {
                setNameText(typedArray.getString(index));
            } else if (index == R.styleable.RecycleFormView_cp_rv_name_color) {
                // Kept in the field because isValid and resetState reuse it to restore the normal
                // name colour.
                nameColor = typedArray.getColor(index, getResources().getColor(R.color.text_6));
                setNameColor(nameColor);
            } else if (index == R.styleable.RecycleFormView_cp_rv_name_error_color) {
                // Stored so that isValid can paint the name with it when the list is empty.
                errorColor = typedArray.getColor(index, getResources().getColor(R.color.error));
                setNameColor(errorColor);
            } else if (index == R.styleable.RecycleFormView_cp_rv_more_src) {
                setMoreIcon(typedArray.getResourceId(index, R.mipmap.mine_more));
            } else if (index == R.styleable.RecycleFormView_cp_rv_show_more) {
                setMoreVisible(typedArray.getBoolean(index, false));
            } else if (index == R.styleable.RecycleFormView_cp_rv_show_error) {
                setErrorVisible(typedArray.getBoolean(index, false));
            } else if (index == R.styleable.RecycleFormView_cp_rv_error_text) {
                setErrorText(typedArray.getString(index));
            } else if (index == R.styleable.RecycleFormView_cp_rv_hint_text) {
                setHintText(typedArray.getString(index));
            }
        }
        // The layout manager and divider are set after the attribute loop. None of the attribute
        // setters touch the list itself.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Draws the decoration drawable between the list items.
        DrawableDividerDecoration dividerDecoration = new DrawableDividerDecoration(getContext(),
                0, R.drawable.cplug_recycle_decoration, 0);
        recyclerView.addItemDecoration(dividerDecoration);
    }

    private void setHintText(String s) {
        if(hintView!=null){
            hintView.setText(s);
        }
    }

    @Override
    public void applyEditable(boolean editable) {
    }

    @Override
    public boolean isValid() {
        boolean isValid = false;
        // setAdapter must have been called first, because with no adapter getAdapter() returns
        // null. For example, with 0 items the result is false and the name turns errorColor; with
        // 1 item it is true.
        if (recyclerView.getAdapter().getItemCount() > 0) {
            isValid = true;
        }
        if (isValid) {
            nameView2.setTextColor(nameColor);
        } else {
            nameView2.setTextColor(errorColor);
        }
        return isValid;
    }

    @Override
    public boolean checkWithoutError() {
        // No per-item checks exist, so FormContanierView.isErrorFree never fails because of this
        // row.
        return true;
    }

    @Override
    public void resetState() {
        // Only the name colour is restored; the error view's visibility is left as it was.
        nameView2.setTextColor(nameColor);
    }

    public void setMoreIcon(@DrawableRes int id) {
        // Guards protect against the inner views not being found in the inflated layout.
        if (moreIcon2 == null) {
            return;
        }
        moreIcon2.setImageResource(id);
    }

    public void setErrorVisible(boolean isShow) {
        if (errorView2 == null) {
            return;
        }
        errorView2.setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setMoreVisible(boolean isVisible) {
        if (moreIcon2 == null) {
            return;
        }
       moreIcon2.setVisibility(isVisible ? VISIBLE : GONE);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setErrorText(String errorText) {
        if (errorView2 == null) {
            return;
        }
        errorView2.setText(errorText);
    }

    public void setNameColor(@ColorInt int color) {
        if (nameView2 == null) {
            return;
        }
        nameView2.setTextColor(color);
    }

    public void setNameText(String nameText) {
        if (nameView2 == null) {
            return;
        }
        nameView2.setText(nameText);
    }

    public void setShowHint(boolean isShowHint) {
        // The hint and the list replace each other: true shows the hint and hides the list, false
        // does the reverse.
        hintView.setVisibility(isShowHint ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(!isShowHint ? View.VISIBLE : View.GONE);
    }

}
