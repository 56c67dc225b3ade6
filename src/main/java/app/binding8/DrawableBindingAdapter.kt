/*
 * Lets data-binding layouts set a TextView's compound drawable from an Int resource id through the
 * android:drawableLeft, Right, Top and Bottom attributes. Each of the four adapters sets one
 * position and passes 0, meaning no drawable, for the other three.
 */
package app.binding8

import android.widget.TextView
import androidx.databinding.BindingAdapter

class DrawableBindingAdapter {
    companion object {

        /**
         * 绑定TextView的Drawable左，给控件设置drawableLeft
         *
         * @param textView view
         * @param drawable drawable
         */
        @BindingAdapter("android:drawableLeft")
        @JvmStatic
        fun setDrawableLeft(textView: TextView, drawable: Int) {
            // The relative setter is used, so this fills the start slot, which sits on the right
            // in right-to-left layouts, and any drawable already in the other slots is cleared.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(drawable, 0, 0, 0)
        }

        /**
         * 绑定TextView的Drawable右，给控件设置drawableRight
         *
         * @param textView view
         * @param drawable drawable
         */
        @BindingAdapter("android:drawableRight")
        @JvmStatic
        fun setDrawableRight(textView: TextView, drawable: Int) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, drawable, 0)
        }

        /**
         * 绑定TextView的Drawable上，给控件设置drawableTop
         *
         * @param textView view
         * @param drawable drawable
         */
        @BindingAdapter("android:drawableTop")
        @JvmStatic
        fun setDrawableTop(textView: TextView, drawable: Int) {
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, drawable, 0, 0)
        }

        /**
         * 绑定TextView的Drawable下，给控件设置drawableBottom
         *
         * @param textView view
         * @param drawable drawable
         */
        @BindingAdapter("android:drawableBottom")
        @JvmStatic
        fun setDrawableBottom(textView: TextView, drawable: Int) {
            // Because every adapter clears the other slots, binding two of these attributes on one
            // view leaves only the one applied last.
            textView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, drawable)
        }
    }
}
