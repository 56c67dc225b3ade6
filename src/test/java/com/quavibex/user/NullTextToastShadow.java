package com.quavibex.user;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * Lets Toast.makeText take a null text, as Android does; the app's ToastUtils creates its toast
 * that way and sets the text afterwards. Robolectric's own shadow rejects a null text.
 */
@Implements(Toast.class)
public class NullTextToastShadow extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        // Only null is replaced; any other text, including an empty one, reaches Robolectric's
        // makeText unchanged.
        return ShadowToast.makeText(context, text == null ? "" : text, duration);
    }
}
