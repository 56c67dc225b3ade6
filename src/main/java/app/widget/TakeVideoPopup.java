/*
 * Shows a full-screen popup with two choices and a cancel control. The chosen option is reported
 * to a Listener together with the request code from the latest show call. Every tap, whether on a
 * choice, on cancel or on the shape_view overlay, closes the popup.
 */
package app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavibex.user.zcommon.R;

public class TakeVideoPopup {

    public interface Listener {
        void onTakePicture(int requestCode);
        void onChooseFromAlbum(int requestCode);
    }

    private Context context;
    private PopupWindow popupWindow;
    /**
     * Set by each show call and passed back unchanged, so the caller can tell which show led to
     * the choice.
     */
    private int requestCode;
    private Listener listener;

    public TakeVideoPopup(Context context) {
        this.context = context;
        // The returned window is not used here; createPopup also stores it in popupWindow.
        createPopup();
    }

    private PopupWindow createPopup() {
        View layout = LayoutInflater.from(context).inflate(R.layout.take_video_pop, null);
        layout.findViewById(R.id.shape_view).setOnClickListener(v -> onOverlayClick(v));
        // These handlers use popupWindow without a null check, which holds because the constructor
        // sets it before any tap can happen.
        layout.findViewById(R.id.take_pic_txt).setOnClickListener(v -> onTakePicClick(v));
        layout.findViewById(R.id.choose_from_dic_txt).setOnClickListener(v -> onChooseFromAlbumClick(v));
        layout.findViewById(R.id.cancle).setOnClickListener(v -> onCancelClick(v));
        popupWindow = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        return popupWindow;
    }

    private void onOverlayClick(View view) {
        popupWindow.dismiss();
    }

    /**
     * The listener, if set, is called before the popup closes.
     */
    private void onTakePicClick(View view) {
        if (listener != null) {
            listener.onTakePicture(requestCode);
        }
        popupWindow.dismiss();
    }

    private void onChooseFromAlbumClick(View view) {
        if (listener != null) {
            listener.onChooseFromAlbum(requestCode);
        }
        popupWindow.dismiss();
    }

    private void onCancelClick(View view) {
        popupWindow.dismiss();
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    public void setListener(Listener l) {
        this.listener = l;
    }

    public void show(View root, int requestCode) {
        // Stored before showing so that the handlers report this call's code.
        this.requestCode = requestCode;

        if (popupWindow != null) {
            popupWindow.showAtLocation(root, Gravity.CENTER, 0, 0);
        }
    }
}
