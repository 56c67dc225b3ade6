/*
 * A LinearLayout that works as a toggle button: each click flips a checked flag and reports the
 * new value to one optional listener.
 */
package com.quavibex.user.zcommon.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class CheckBtnLinearLayout extends LinearLayout {

    private boolean checked;
    private StatusListener statusListener;
    public CheckBtnLinearLayout(Context context) {
        super(context);
        checked = false;
        // Every constructor sets up the click handler, so the toggle works whether the view is
        // made in code or inflated from XML.
        bindClick();
    }

    private void toggle(View view){
        checked = !checked;
        if (statusListener != null){
            statusListener.onStatusChanged(checked);
        }
    }
    /**
     * A later call to setOnClickListener elsewhere replaces this handler, and clicks then stop
     * toggling.
     */
    public void bindClick(){
        setOnClickListener(this::toggle);
    }

    public boolean isChecked() {
        return checked;
    }

    /**
     * The listener is told even when the value does not change; for example, setChecked(false) on
     * an unchecked view still calls onStatusChanged(false).
     */
    public void setChecked(boolean checked) {
        this.checked = checked;
        if (statusListener != null){
            statusListener.onStatusChanged(checked);
        }
    }

    public void setStatusListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    public CheckBtnLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        checked = false;
        bindClick();
    }

    public CheckBtnLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        checked = false;
        bindClick();
    }

    public interface  StatusListener{
        void  onStatusChanged(boolean selected);
    }
}
