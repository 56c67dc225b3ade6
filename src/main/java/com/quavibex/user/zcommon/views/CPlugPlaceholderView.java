/*
 * Builds a placeholder panel by inflating a layout that holds an image, a text line and an option
 * button into this ConstraintLayout, then styles those children from XML attributes. Every
 * constructor leads to the three-argument one, which calls init after super, so the children exist
 * before any setter runs. Callers can use the public setters to change the same children later,
 * and each setter does nothing when its child is missing.
 */
package com.quavibex.user.zcommon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.quavibex.user.zcommon.R;

import androidx.annotation.Nullable;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

//加载为空视图
public class CPlugPlaceholderView extends ConstraintLayout {
    private ImageView placeholderImage;
    private TextView placeholderText;
    private TextView optionButton;
    /**
     * Chains with null attrs, so init gets a null AttributeSet and the attribute loop finds
     * nothing to apply.
     */
    public CPlugPlaceholderView(Context context) {
        this(context, null);
    }
    private void init(Context context, @Nullable AttributeSet attrs) {
        // Passing this as root with attachToRoot true adds the inflated children directly under
        // this view, so the findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.cplug_placeholder_layout, this, true);

        placeholderImage = findViewById(R.id.cplug_placeholder_img);
        placeholderText = findViewById(R.id.cplug_placeholder_text);
        optionButton = findViewById(R.id.optionBtn);
        // 解析自定义属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CPlugPlaceholderView);
        // getIndexCount covers only the attributes actually set in the XML, so an unset attribute
        // keeps the layout's own value instead of the fallback values given below.
        int count = typedArray.getIndexCount();
        for (int i = 0; i < count; i++){
            int attr = typedArray.getIndex(i);
           if (attr == R.styleable.CPlugPlaceholderView_holder_type){

           }else if (attr == R.styleable.CPlugPlaceholderView_holder_text){
               setHoldText(typedArray.getString(attr));
           } else if (attr == R.styleable.CPlugPlaceholderView_holder_text_color){
               setHolderTvColor(typedArray.getColor(attr, getResources().getColor(R.color.text_9)));
           } else if (attr == R.styleable.CPlugPlaceholderView_holder_btn_text){
               setHolderBtnText(typedArray.getString(attr));
           } else if (attr == R.styleable.CPlugPlaceholderView_holder_btn_text_color){
               setHolderBtnColor(typedArray.getColor(attr, getResources().getColor(R.color.white)));
           } else if (attr == R.styleable.CPlugPlaceholderView_holder_btn_bg){
               setHolderBtnBg(typedArray.getDrawable(attr));
           } else if (attr == R.styleable.CPlugPlaceholderView_holder_img){
               // getResourceId returns the given -1 only when the value is not a resource; a real
               // resource id goes to the int overload of setHolderImg.
               setHolderImg(typedArray.getResourceId(attr, -1));
           } else if (attr == R.styleable.CPlugPlaceholderView_holder_btn_vis){
               setHolderOptionVis(typedArray.getBoolean(attr, false));
           }

        }
        // The TypedArray goes back to the framework pool here and must not be read after this
        // call.
        typedArray.recycle();
    }

    /**
     * Private, so the button's visibility can be set only through the holder_btn_vis attribute;
     * false uses GONE, which also frees the button's layout space.
     */
    private void setHolderOptionVis(boolean visible){
        if (optionButton != null){
            optionButton.setVisibility(visible ? VISIBLE : GONE);
        }
    }

    public void setHoldText(String text){
        if (placeholderText != null){
            placeholderText.setText(text);
        }
    }

    public void setHolderBtnBg(Drawable drawable){
        if (optionButton != null){
            optionButton.setBackground(drawable);
        }
    }

    public void setHolderBtnColor(int color){
        if (optionButton != null){
            optionButton.setTextColor(color);
        }
    }

    public void setHolderBtnText(String text){
        if (optionButton != null){
            optionButton.setText(text);
        }
    }

    public void setHolderImg(Drawable drawable){
        if (placeholderImage != null){
            placeholderImage.setImageDrawable(drawable);
        }
    }
    public void setHolderImg(@DrawableRes int drawableRes){
        if (placeholderImage != null){
            placeholderImage.setImageResource(drawableRes);
        }
    }
    public void setHolderTvColor(@ColorInt int textColor){
        if (placeholderText != null){
            placeholderText.setTextColor(textColor);
        }
    }

    /**
     * The listener is set on the option button only, not on the whole placeholder.
     */
    public void setOptionClickListener(OnClickListener listener){
        if (optionButton != null){
            optionButton.setOnClickListener(listener);
        }
    }

    public CPlugPlaceholderView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CPlugPlaceholderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }
}
