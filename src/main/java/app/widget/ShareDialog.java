/*
 * Shows a full-screen popup with two share choices, a cancel control and a background view.
 * Picking a share choice calls the matching Listener method and then dismisses the popup, while
 * cancel or a tap on the background only dismisses it. The popup is built once in the constructor
 * and shown centered over the given root view.
 */
package app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.quavibex.user.zcommon.R;

@Deprecated
public class ShareDialog {

    /**
     * Public and set in createPopup, so it is non-null once the constructor returns;
     * setWxShareHidden relies on that.
     */
    public LinearLayout wxShareLayout;
    private Context context;
    private PopupWindow popupWindow;
    private Listener listener;

    public interface Listener {
        void onWechatShare();

        void onFriendsShare();
    }

    public ShareDialog(Context context, Listener listener) {
        this.context = context;
        // The listener is called without a null check, so a null here fails on the first share
        // tap.
        this.listener = listener;
        createPopup();
    }


    private void dismissPopup() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }

    }

    private void createPopup() {
        View layout = LayoutInflater.from(this.context).inflate(R.layout.dialog_share_layout, null);
        this.wxShareLayout = (LinearLayout) layout.findViewById(R.id.share2wx);
        this.wxShareLayout.setOnClickListener((View.OnClickListener) v -> {
            onWechatShareClick(v);
        });
        layout.findViewById(R.id.share2wx_frient).setOnClickListener(v -> onFriendsShareClick(v));
        layout.findViewById(R.id.cancle_btn).setOnClickListener(v -> onCancelClick(v));
        layout.findViewById(R.id.bg_view).setOnClickListener(v -> onBgClick(v));
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        // Outside touches are off and the popup fills the screen, so the bg_view handler is what
        // closes it on taps that reach that view.
        popupWindow.setOutsideTouchable(false);
    }


    /**
     * The listener runs before the popup closes.
     */
    private void onWechatShareClick(View view) {
        listener.onWechatShare();
        dismissPopup();
    }

    private void onFriendsShareClick(View view) {
        listener.onFriendsShare();
        dismissPopup();
    }


    private void onCancelClick(View view) {
        dismissPopup();
    }

    private void onBgClick(View view) {
        dismissPopup();
    }

    public ShareDialog setWxShareHidden(boolean hidden) {
        if (hidden) {
            wxShareLayout.setVisibility(View.GONE);
        } else {
            wxShareLayout.setVisibility(View.VISIBLE);
        }
        return this;
    }

    public void show(View root) {
        if (popupWindow != null) {
            popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        }

    }


}
