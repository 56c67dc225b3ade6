package adapters;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.log.SystemUtils;

/**
 * Text binding helpers that the generated bindings call: text in and out of a TextView, the
 * watcher behind two-way text binding, a leading drawable, and a click listener that drops rapid
 * repeat clicks.
 */
public final class TextBindingAdapter {

    /**
     * Only static helpers, so there are no instances.
     */
    private TextBindingAdapter() {
    }

    public static void setText(TextView view, CharSequence text) {
        TextViewBindingAdapter.setText(view, text);
    }

    public static String getTextString(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    /**
     * Returns the same as getTextString, under a second name.
     */
    public static String getText(TextView view) {
        return TextViewBindingAdapter.getTextString(view);
    }

    public static void setTextWatcher(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
                                      TextViewBindingAdapter.OnTextChanged on,
                                      TextViewBindingAdapter.AfterTextChanged after,
                                      InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    /**
     * Same as setTextWatcher; all four listeners are passed through unchanged.
     */
    public static void setTextChangedListener(TextView view, TextViewBindingAdapter.BeforeTextChanged before,
                                              TextViewBindingAdapter.OnTextChanged on,
                                              TextViewBindingAdapter.AfterTextChanged after,
                                              InverseBindingListener textAttrChanged) {
        TextViewBindingAdapter.setTextWatcher(view, before, on, after, textAttrChanged);
    }

    /** Shows the drawable before the text, at its own size; null removes it. */
    public static void setDrawable(TextView view, Drawable drawable) {
        // This replaces all four compound drawables, so any top, right or bottom drawable is
        // cleared too.
        view.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /** Clicks that come within a second of the last accepted one are ignored. */
    public static void deboundingListener(View view, View.OnClickListener listener) {
        view.setOnClickListener(v -> {
            // SystemUtils.isRapidClick decides what counts as rapid, and a dropped click never
            // reaches the listener.
            if (!SystemUtils.isRapidClick()) {
                listener.onClick(v);
            }
        });
    }
}
