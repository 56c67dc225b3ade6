// Stand-in for the ImagePicker library (com.lzy.widget:imagepicker, not served): the check box on a grid image.
package com.lzy.imagepicker.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

/**
 * This stub plays no click sound when no listener handles the click, unlike ImagePicker's check
 * box.
 */
public class SuperCheckBox extends AppCompatCheckBox {
    public SuperCheckBox(Context context) {
        super(context);
    }

    public SuperCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
