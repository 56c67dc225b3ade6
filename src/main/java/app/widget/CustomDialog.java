/*
 * Shows a centred dialog inflated from dialog_normal whose title, message, two buttons and bottom
 * bar are set through a chained Builder. The setters only record values; create() reads them all
 * at once, hides the parts left unset, wires button clicks to the stored listeners, and sizes the
 * window to three quarters of the screen width. Each call to create() inflates a new layout and
 * returns a new dialog, so one builder can produce several dialogs.
 */
package app.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.click.ClickUtils;
import app.log.ScreenUtils;

import com.quavibex.user.zcommon.R;

public class CustomDialog extends Dialog {
    public CustomDialog(@NonNull Context context) {
        super(context);
    }

    public CustomDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * Holds the settings until create(); every setter returns the builder so calls can be chained.
     */
    public static class Builder {
        private Context context;
        private String positiveText;
        private String negativeText;
        private String title;
        private DialogInterface.OnClickListener positiveListener;
        private DialogInterface.OnClickListener negativeListener;
        private CharSequence message;
        private View contentView;
        private boolean cancelable = true;
        private DialogInterface.OnDismissListener dismissListener;
        /**
         * The value -1 means "keep the layout default" for both titleColor and titleSize.
         */
        private int titleColor = -1;
        private int titleSize = -1;
        /**
         * Only a value other than VISIBLE is applied, so passing VISIBLE leaves the layout as
         * inflated.
         */
        private int bottomVisibility = View.VISIBLE;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Only forwards the click with BUTTON_POSITIVE; nothing here dismisses the dialog.
         */
        private void onPositiveClick(CustomDialog dialog, View view){
            positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        }

        /**
         * Forwards the click with BUTTON_NEGATIVE and, like the positive handler, leaves the
         * dialog open.
         */
        private void onNegativeClick(CustomDialog dialog, View view){
            negativeListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        }

        public CustomDialog create(){
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The custom_dialog theme is applied, and the views are inflated without a parent so
            // that setContentView can supply the layout params.
            CustomDialog customDialog = new CustomDialog(context, R.style.custom_dialog);
            View contentView = inflater.inflate(R.layout.dialog_normal, null);
            customDialog.setCancelable(cancelable);
            if (dismissListener != null){
                customDialog.setOnDismissListener(dismissListener);
            }
            // A null title hides the whole llTitle row, not just the text.
            if (title != null){
                ((TextView)contentView.findViewById(R.id.tvTitle)).setText(title);
            } else {
                contentView.findViewById(R.id.llTitle).setVisibility(View.GONE);
            }
            // titleColor is a colour resource id, resolved here, not a colour value.
            if (titleColor != -1){
                ((TextView)contentView.findViewById(R.id.tvTitle)).setTextColor(context.getResources().getColor(titleColor));
            }
            // TextView.setTextSize with a single number treats it as sp.
            if (titleSize != -1){
                ((TextView)contentView.findViewById(R.id.tvTitle)).setTextSize(titleSize);
            }
            // Without positive text the button is hidden. With text but no listener, the button is
            // shown but this code attaches no click handler to it.
            if (positiveText != null){
                ((TextView)contentView.findViewById(R.id.tvPositive)).setText(positiveText);
                if (positiveListener != null){
                    ClickUtils.setOnClick(contentView.findViewById(R.id.tvPositive), view -> onPositiveClick(customDialog, view));
                }
            } else {
                contentView.findViewById(R.id.tvPositive).setVisibility(View.GONE);
            }
            // A missing negative text hides the whole llNegative container, including anything
            // drawn around the button.
            if (negativeText != null){
                ((TextView)contentView.findViewById(R.id.tvNegative)).setText(negativeText);
                if (negativeListener != null){
                    ClickUtils.setOnClick(contentView.findViewById(R.id.tvNegative), view -> onNegativeClick(customDialog, view));
                }
            } else {
                contentView.findViewById(R.id.llNegative).setVisibility(View.GONE);
            }
            // A message takes priority. The custom content view is used only when no message is
            // set, and it then replaces every child of llContent at full width.
            if (message != null){
                ((TextView)contentView.findViewById(R.id.tvMessage)).setText(message);
            }  else if (this.contentView != null){
                ((LinearLayout)contentView.findViewById(R.id.llContent)).removeAllViews();
                ((LinearLayout)contentView.findViewById(R.id.llContent)).addView(this.contentView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // Hides both the button bar and the line above it.
            if (bottomVisibility != View.VISIBLE){
                contentView.findViewById(R.id.bottom_layout).setVisibility(bottomVisibility);
                contentView.findViewById(R.id.bottom_split_line).setVisibility(bottomVisibility);
            }
            customDialog.setContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            // The width is 75% of the screen, so a 1080 px screen gives an 810 px dialog with
            // wrap-content height.
            WindowManager.LayoutParams p = customDialog.getWindow().getAttributes();
            if(null != p) {
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                p.width = (int) (ScreenUtils.getScreenWidth() * 0.75);
                p.gravity = Gravity.CENTER;
            }
            return customDialog;
        }

        public Builder setBottomVisibility(int bottomVisibility) {
            this.bottomVisibility = bottomVisibility;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setContentView(View contentView) {
            this.contentView = contentView;
            return this;
        }

        public Builder setOnDismissListener(DialogInterface.OnDismissListener dismissListener) {
            this.dismissListener = dismissListener;
            return this;
        }

        /**
         * Keeps the CharSequence as returned, so styling in the string resource is kept, unlike
         * the button and title variants, which cast to String.
         */
        public Builder setMessageRes(int resId){
            this.message = context.getText(resId);
            return this;
        }

        public Builder setMessage(CharSequence message){
            this.message = message;
            return this;
        }

        public Builder setNegativeButtonRes(int resId, DialogInterface.OnClickListener negativeListener){
            this.negativeText = (String) context.getText(resId);
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setNegativeButton(String text, DialogInterface.OnClickListener negativeListener){
            this.negativeText = text;
            this.negativeListener = negativeListener;
            return this;
        }

        public Builder setPositiveButtonRes(int resId, DialogInterface.OnClickListener positiveListener){
            this.positiveText = (String) context.getText(resId);
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener positiveListener){
            this.positiveText = text;
            this.positiveListener = positiveListener;
            return this;
        }

        public Builder setTitleRes(int resId){
            this.title = (String) context.getText(resId);
            return this;
        }

        public Builder setTitle(String title){
            this.title = title;
            return this;
        }

        public Builder setTitleColor(int titleColor){
            this.titleColor = titleColor;
            return this;
        }

        public Builder setTitleSize(int titleSize){
            this.titleSize = titleSize;
            return this;
        }
    }
}
