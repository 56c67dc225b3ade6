/*
 * Offers a full-screen popup with "take picture" and "choose from album" entries, and reports the
 * choice to a listener along with the position given to show(). Tapping the backdrop or the cancel
 * button only closes the popup; the two choices notify the listener first and then close it. The
 * entry labels can be changed at any time through the setters.
 */
package app.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.quavibex.user.zcommon.R;

public class TakePicPopup {
    private Context context;
    private PopupWindow popupWindow;
    /**
     * Set by show() and echoed back unchanged in both listener callbacks.
     */
    private int position;
    private TakePicListener listener;
    private TextView albumText, takePicText;

    public interface TakePicListener {
        void onTakePicChosen(int position);
        void onAlbumChosen(int position);
    }

    public TakePicPopup(Context context) {
        this.context = context;
        initPopup();
    }

    /**
     * The returned popup is also stored in the field, and the constructor ignores the return
     * value.
     */
    private PopupWindow initPopup() {
        View contentView = LayoutInflater.from(context).inflate(R.layout.take_pic_pop, null);
        contentView.findViewById(R.id.shape_view).setOnClickListener(this::onDismissClick);
        takePicText = contentView.findViewById(R.id.take_pic_txt);
        albumText = contentView.findViewById(R.id.choose_from_dic_txt);
        takePicText.setOnClickListener(this::onTakePicClick);
        albumText.setOnClickListener(this::onAlbumClick);
        contentView.findViewById(R.id.cancle).setOnClickListener(this::onCancelClick);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        return popupWindow;
    }

    private void onDismissClick(View view){
        popupWindow.dismiss();
    }

    /**
     * The listener runs before the popup is dismissed, and with no listener the tap only closes
     * the popup.
     */
    private void onTakePicClick(View view){
        if (listener != null){
            listener.onTakePicChosen(position);
        }
        popupWindow.dismiss();
    }

    private void onAlbumClick(View view){
        if (listener != null){
            listener.onAlbumChosen(position);
        }
        popupWindow.dismiss();
    }

    private void onCancelClick(View view){
        popupWindow.dismiss();
    }

    public void dismiss(){
        if (popupWindow != null){
            popupWindow.dismiss();
        }
    }

    public void setListener(TakePicListener listener){
        this.listener = listener;
    }

    /**
     * Each label setter is ignored if its view was not found in the layout.
     */
    public void setAlbumText(String text){
        if (albumText != null){
            albumText.setText(text);
        }
    }

    public void setTakePicText(String text){
        if (takePicText != null){
            takePicText.setText(text);
        }
    }

    public void show(View view, int position){
        this.position = position;
        if (popupWindow != null){
            popupWindow.showAtLocation(view, Gravity.CENTER, 0, 0);
        }
    }
}
