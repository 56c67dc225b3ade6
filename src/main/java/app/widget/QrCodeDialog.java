/*
 * Builds a dialog that shows an optional message, an optional image loaded from a URL and up to
 * two buttons, all from one inflated layout. Builder setters only record values. create() inflates
 * the layout, applies each value, hides the parts left unset and wires the button clicks. When an
 * image URL is set and the image is enabled, the positive button is wired only after Glide
 * delivers the bitmap. Its click then hands that bitmap to WeChatShare before calling the positive
 * listener.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.SimpleTarget;

import com.bumptech.glide.request.transition.Transition;

import com.bumptech.glide.Glide;

import wechatshare.WeChatShare;

public class QrCodeDialog extends Dialog {
    public QrCodeDialog(@NonNull Context context) {
        super(context);
    }

    public QrCodeDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    // Back presses are ignored.
    @Override
    public void onBackPressed() {
    }

    /**
     * Holds the settings until create() reads them; values left unset mean that part is hidden or
     * keeps what the layout defines.
     */
    public static class Builder {
        private Context context;
        private String message;
        private String imageUrl;
        private String positiveText;
        private String negativeText;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        /**
         * Passed to Dialog.setCancelable; back presses are still swallowed by onBackPressed
         * whatever this is.
         */
        private boolean cancelable = true;
        /**
         * -1 means keep the layout's color. Any other value is treated as a color resource id and
         * resolved through getResources().getColor, not used as a color value.
         */
        private int messageColor = -1;
        /**
         * -1 means keep the layout's size; other values go to TextView.setTextSize, which reads
         * them as scaled pixels.
         */
        private int messageSize = -1;
        /**
         * Only matters when imageUrl is non-empty; false skips the image load and wires the
         * positive button at once.
         */
        private boolean showQrImage = true;
        /**
         * Applied to the bottom_layout view only when it differs from VISIBLE, e.g. GONE removes
         * it from the layout.
         */
        private int bottomVisibility = View.VISIBLE;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Expects positiveListener to be non-null; create() attaches this only after checking
         * that.
         */
        private void onPositiveClick(QrCodeDialog dialog, View view) {
            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }

        public Builder setBottomVisibility(int bottomVisibility) {
            this.bottomVisibility = bottomVisibility;
            return this;
        }

        /**
         * Only reached from the click handler that create() attaches when negativeListener is
         * non-null.
         */
        private void onNegativeClick(QrCodeDialog dialog, View view) {
            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setShowQrImage(boolean showQrImage) {
            this.showQrImage = showQrImage;
            return this;
        }

        public Builder setMessage(int msgId) {
            // Whichever setMessage overload is called last wins.
            this.message = (String) this.context.getText(msgId);
            return this;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        public Builder setMessageColor(int color) {
            this.messageColor = color;
            return this;
        }

        public Builder setMessageSize(int size) {
            this.messageSize = size;
            return this;
        }

        /**
         * Setting text with a null listener shows the negative button but attaches no click
         * handler, so taps on it do nothing.
         */
        public Builder setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
            this.negativeText = (String) this.context.getText(textId);
            this.negativeListener = listener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
            this.negativeText = text;
            this.negativeListener = listener;
            return this;
        }

        /**
         * The listener is attached only in create(); when an image is loaded, it is attached after
         * the bitmap arrives.
         */
        public Builder setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
            this.positiveText = (String) this.context.getText(textId);
            this.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        public Builder setImageUrl(String url) {
            this.imageUrl = url;
            return this;
        }

        public QrCodeDialog create() {
            // Uses the custom_dialog style from the common module's resources for the window.
            QrCodeDialog dialog = new QrCodeDialog(this.context, com.quavibex.user.zcommon.R.style.custom_dialog);
            View layout = ((LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)).inflate(com.quavibex.user.zcommon.R.layout.dialog_qcode_layout, null);
            // The -2 values equal WRAP_CONTENT in both directions.
            dialog.addContentView(layout, new ViewGroup.LayoutParams(-2, -2));
            dialog.setCancelable(cancelable);

            // A null message hides the message view; an empty string still shows it, just with no
            // text.
            if (this.message == null) {
                layout.findViewById(com.quavibex.user.zcommon.R.id.tipMsg).setVisibility(View.GONE);
            } else {
                ((TextView) layout.findViewById(com.quavibex.user.zcommon.R.id.tipMsg)).setText(this.message);
            }
            // Color and size are applied even when the message view was hidden above.
            if (messageColor != -1) {
                ((TextView) layout.findViewById(com.quavibex.user.zcommon.R.id.tipMsg)).setTextColor(context.getResources().getColor(messageColor));
            }

            if (messageSize != -1) {
                ((TextView) layout.findViewById(com.quavibex.user.zcommon.R.id.tipMsg)).setTextSize(messageSize);
            }

            // With no positive text the positive button is hidden, but a click handler may still
            // be attached to it below.
            if (this.positiveText != null) {
                ((TextView) layout.findViewById(com.quavibex.user.zcommon.R.id.tvPositive)).setText(this.positiveText);
            } else {
                layout.findViewById(com.quavibex.user.zcommon.R.id.tvPositive).setVisibility(View.GONE);
            }

            if (this.negativeText != null) {
                ((TextView) layout.findViewById(com.quavibex.user.zcommon.R.id.tvNegative)).setText(this.negativeText);
                if (this.negativeListener != null) {
                    layout.findViewById(com.quavibex.user.zcommon.R.id.tvNegative).setOnClickListener(view -> onNegativeClick(dialog, view));
                }
            } else {
                // Hides the llNegative view rather than only tvNegative.
                layout.findViewById(com.quavibex.user.zcommon.R.id.llNegative).setVisibility(View.GONE);
            }

            if (bottomVisibility != View.VISIBLE) {
                layout.findViewById(com.quavibex.user.zcommon.R.id.bottom_layout).setVisibility(bottomVisibility);
            }

            // An empty or null URL, or a disabled image, takes the else branch and leaves
            // qcode_img as the layout defines it.
            if (!TextUtils.isEmpty(imageUrl) && showQrImage) {
                // The callback may fire after the dialog is already shown, and until it does,
                // tapping the positive button does nothing.
                SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        ((ImageView) layout.findViewById(com.quavibex.user.zcommon.R.id.qcode_img)).setImageBitmap(resource);
                        // The positive handler is set here, not earlier, so that its click can
                        // hand the loaded bitmap to WeChatShare before calling positiveListener.
                        if (positiveListener != null) {
                            layout.findViewById(com.quavibex.user.zcommon.R.id.tvPositive)
                                    .setOnClickListener(view -> {
                                        // The share call runs before positiveListener.onClick, and
                                        // nothing here dismisses the dialog; closing it is left to
                                        // the listener.
                                        new WeChatShare(context).shareImage(0, resource);
                                        positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                                    });
                        }
                    }
                };
                // Glide.with(context) ties the request to that context's lifecycle. A failed load
                // never reaches onResourceReady, so the positive button then stays without a
                // handler.
                Glide.with(this.context).asBitmap().load(imageUrl).into(target);
            } else {
                // With no image to wait for, the positive handler is attached immediately.
                if (this.positiveListener != null) {
                    layout.findViewById(com.quavibex.user.zcommon.R.id.tvPositive).setOnClickListener(view -> onPositiveClick(dialog, view));
                }
            }
            dialog.setContentView(layout);
            return dialog;
        }
    }
}
