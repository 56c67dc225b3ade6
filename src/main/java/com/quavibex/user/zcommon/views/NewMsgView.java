/*
 * A text view that draws a rounded, bordered badge background from a fill color, a stroke width, a
 * stroke color and a corner radius. These values come from XML attributes at construction, and
 * each setter changes one of them and rebuilds the background. The background is first applied in
 * onLayout, which sets the corner radius from half the height. Once the view has a size, onMeasure
 * forces it into a square.
 */
package com.quavibex.user.zcommon.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.quavibex.user.zcommon.R;

public class NewMsgView extends AppCompatTextView {
    private GradientDrawable gradientDrawable = new GradientDrawable();
    private int strokeWidth;
    private int strokeColor;
    private int cornerRadius;
    private int backgroundColor;
    private Context context;


    public NewMsgView(Context context) {
        this(context, null);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MsgView);
        backgroundColor = typedArray.getColor(R.styleable.MsgView_mv_backgroundColor, 0);
        // XML dimensions arrive already in pixels, while setCornerRadius and setStrokeWidth take
        // dp values and convert them.
        cornerRadius = typedArray.getDimensionPixelSize(R.styleable.MsgView_mv_cornerRadius, 0);
        strokeWidth = typedArray.getDimensionPixelSize(R.styleable.MsgView_mv_strokeWidth, 0);
        strokeColor = typedArray.getColor(R.styleable.MsgView_mv_strokeColor, 0);
        typedArray.recycle();
    }

    private void applyGradient(GradientDrawable drawable, int fillColor, int borderColor) {
        drawable.setColor(fillColor);
        drawable.setCornerRadius(cornerRadius);
        drawable.setStroke(strokeWidth, borderColor);
    }

    public int dpToPx(float dp) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel: at density 2.75, 5 dp
        // gives 13.75 + 0.5 = 14.25, which becomes 14. It uses the context saved in the
        // constructor.
        return (int) (this.context.getResources().getDisplayMetrics().density * dp + 0.5F);
    }

    public void updateBackground() {
        StateListDrawable stateListDrawable = new StateListDrawable();
        // The same GradientDrawable instance is updated in place each time, so all the setters
        // share it.
        applyGradient(this.gradientDrawable, this.backgroundColor, this.strokeColor);
        // The minus sign on state_pressed registers the drawable for the not-pressed state.
        stateListDrawable.addState(new int[]{-android.R.attr.state_pressed}, this.gradientDrawable);
        setBackground(stateListDrawable);
    }

    public int spToPx(float sp) {
        return (int) (this.context.getResources().getDisplayMetrics().scaledDensity * sp + 0.5F);
    }

    public int getBackgroundColor() {
        return this.backgroundColor;
    }

    public int getCornerRadius() {
        return this.cornerRadius;
    }

    public int getStrokeColor() {
        return this.strokeColor;
    }

    public int getStrokeWidth() {
        return this.strokeWidth;
    }

    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Half the height goes through setCornerRadius, which treats it as dp and converts it;
        // this call also triggers the first updateBackground.
        setCornerRadius(getHeight() / 2);
    }

    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (getWidth() > 0 && getHeight() > 0) {
            // Both specs become EXACTLY the larger side, so a 30 by 20 view is measured again as
            // 30 by 30; the first pass, before the view has any size, uses the parent's specs
            // unchanged.
            heightMeasureSpec = Math.max(getWidth(), getHeight());
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(heightMeasureSpec, View.MeasureSpec.EXACTLY);
            super.onMeasure(heightMeasureSpec, heightMeasureSpec);
            return;
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        updateBackground();
    }


    public void setCornerRadius(int radius) {
        this.cornerRadius = dpToPx(radius);
        updateBackground();
    }


    public void setStrokeColor(int color) {
        this.strokeColor = color;
        updateBackground();
    }


    public void setStrokeWidth(int width) {
        this.strokeWidth = dpToPx(width);
        updateBackground();
    }

    public NewMsgView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NewMsgView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        readAttributes(context, attrs);
    }
}
