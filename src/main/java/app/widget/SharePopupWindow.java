/*
 * A full-width popup window with a text and an icon for each of two share targets. Both the text
 * and the icon call the same Listener method and then dismiss the popup, while cancel only
 * dismisses it. The constructor inflates the views and attaches handlers before configuring the
 * window, since setupWindow uses the inflated view as content. With no listener set, taps just
 * close the popup.
 */
package app.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavibex.user.zcommon.R;

public class SharePopupWindow extends PopupWindow {

    public interface Listener {
        void onWxClicked();

        void onWxFriendClicked();
    }

    private View contentView;
    private TextView wxShareText;
    private TextView wxFriendText;
    private TextView cancelText;
    private ImageView wxShareIcon;
    private ImageView wxFriendIcon;
    private Listener listener;

    public SharePopupWindow(Context context) {
        super(context);
        // Must run before setupWindow, which passes contentView to setContentView.
        initViews(context);
        setupWindow();
    }

    private void initViews(Context context) {
        contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_share_layout, null);
        wxShareText = contentView.findViewById(R.id.wxImgTv);
        wxFriendText = contentView.findViewById(R.id.wxFriendTv);
        cancelText = contentView.findViewById(R.id.cancelBtn);
        wxShareIcon = contentView.findViewById(R.id.wxImg);
        wxFriendIcon = contentView.findViewById(R.id.wxFriendImg);

        wxShareText.setOnClickListener(v -> onWxShareTextClick(v));
        wxFriendText.setOnClickListener(v -> onWxFriendTextClick(v));
        cancelText.setOnClickListener(v -> onCancelClick(v));
        wxShareIcon.setOnClickListener(v -> onWxShareIconClick(v));
        wxFriendIcon.setOnClickListener(v -> onWxFriendIconClick(v));
    }


    /**
     * The text and icon handlers for the same target behave alike, and each treats the listener as
     * optional.
     */
    private void onWxShareTextClick(View view) {
        if (listener != null) {
            listener.onWxClicked();
        }
        dismiss();
    }

    private void onWxFriendTextClick(View view) {
        if (listener != null) {
            listener.onWxFriendClicked();
        }
        dismiss();
    }

    private void onCancelClick(View view) {
        dismiss();
    }
    private void onWxShareIconClick(View view) {
        if (listener != null) {
            listener.onWxClicked();
        }
        dismiss();
    }

    private void onWxFriendIconClick(View view) {
        if (listener != null) {
            listener.onWxFriendClicked();
        }
        dismiss();
    }

    @SuppressLint("InlinedApi")
    private void setupWindow() {
        setContentView(contentView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable with a background drawable set lets a touch
        // outside the popup, or the back key, dismiss it.
        setFocusable(true);
        setOutsideTouchable(true);
        // Show and hide animations come from popupwindow_anim_style.
        setAnimationStyle(R.style.popupwindow_anim_style);
        setBackgroundDrawable(new ColorDrawable(0x00000000));
    }

    /**
     * May be set or replaced at any time before a tap; null makes taps only dismiss.
     */
    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Changes only the icon; the matching text stays visible and still clickable.
     */
    public void setWxShareIconVisibility(int visibility) {
        if (wxShareIcon != null) {
            wxShareIcon.setVisibility(visibility);
        }
    }
    public void setWxFriendIconVisibility(int visibility) {
        if (wxFriendIcon != null) {
            wxFriendIcon.setVisibility(visibility);
        }
    }
}
