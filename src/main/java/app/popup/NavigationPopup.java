/*
 * Builds a full-screen popup that offers up to three navigation map choices and reports the chosen
 * one to MapSelectListener as an int constant. Call the chained setters first, then build, then
 * showAt. build reads the enabled flags only once, and showAt and dismiss do nothing until build
 * has created the PopupWindow. Tapping a map choice while a listener is set notifies the listener
 * and then dismisses the popup; the cancel button and the shape_view view only dismiss it.
 */
package app.popup;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.quavibex.user.tools.R;

public class NavigationPopup {
    /**
     * These three values are the only ones passed to onMapSelected, each from its own map button.
     */
    public final static int MAP_TYPE_BAIDU = 1;

    public final static int MAP_TYPE_TENCENT = 2;

    public final static int MAP_TYPE_GAODE = 3;

    private Context context;
    private PopupWindow popupWindow;

    private boolean baiduEnabled;
    private boolean tencentEnabled;
    private boolean gaodeEnabled;

    private MapSelectListener listener;

    public NavigationPopup(Context context) {
        this.context = context;
    }

    /**
     * Flags set after this call do not affect the inflated layout. Calling build again inflates a
     * new layout and replaces the popupWindow reference.
     */
    public NavigationPopup build() {
        View layout = LayoutInflater.from(context)
                .inflate(R.layout.pop_chose_nav_layout, null);

        layout.findViewById(R.id.shape_view)
                .setOnClickListener(this::onShapeClick);

        layout.findViewById(R.id.cancelBtn)
                .setOnClickListener(this::onCancelClick);

        layout.findViewById(R.id.gaodeMap)
                .setOnClickListener(this::onGaodeClick);

        layout.findViewById(R.id.baiduMap)
                .setOnClickListener(this::onBaiduClick);

        layout.findViewById(R.id.tencentMap)
                .setOnClickListener(this::onTencentClick);

        // Here groups are only ever switched to VISIBLE; a false flag leaves a group as the layout
        // inflated it.
        if (baiduEnabled) {
            layout.findViewById(R.id.baiduMapGroup)
                    .setVisibility(View.VISIBLE);
        }

        if (gaodeEnabled) {
            layout.findViewById(R.id.gaodeMapGroup)
                    .setVisibility(View.VISIBLE);
        }

        if (tencentEnabled) {
            layout.findViewById(R.id.tencentGroup)
                    .setVisibility(View.VISIBLE);
        }

        // The popup fills the parent in both dimensions, so taps land on its own views rather than
        // outside it.
        popupWindow = new PopupWindow(layout,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setTouchable(true);
        popupWindow.setOutsideTouchable(false);
        return this;
    }

    public void dismiss() {
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    private void onShapeClick(View view) {
        popupWindow.dismiss();
    }

    private void onCancelClick(View view) {
        popupWindow.dismiss();
    }

    private void onGaodeClick(View view) {
        // With no listener set, a map tap is ignored entirely and the popup stays open.
        if (listener == null) return;

        listener.onMapSelected(MAP_TYPE_GAODE);
        popupWindow.dismiss();
    }

    private void onBaiduClick(View view) {
        if (listener == null) return;

        listener.onMapSelected(MAP_TYPE_BAIDU);
        popupWindow.dismiss();
    }

    private void onTencentClick(View view) {
        if (listener == null) return;

        listener.onMapSelected(MAP_TYPE_TENCENT);
        popupWindow.dismiss();
    }

    public NavigationPopup setListener(MapSelectListener listener) {
        this.listener = listener;
        return this;
    }

    public NavigationPopup setBaiduEnabled(boolean baiduEnabled) {
        this.baiduEnabled = baiduEnabled;
        return this;
    }

    public NavigationPopup setGaodeEnabled(boolean gaodeEnabled) {
        this.gaodeEnabled = gaodeEnabled;
        return this;
    }

    public NavigationPopup setTencentEnabled(boolean tencentEnabled) {
        this.tencentEnabled = tencentEnabled;
        return this;
    }

    /**
     * Shows the popup centered, with no offset, in the window of the given view; before build the
     * call is ignored.
     */
    public void showAt(View view) {
        if (popupWindow != null) {

            popupWindow.showAtLocation(view,
                    Gravity.CENTER,
                    0,
                    0);
        }
    }

    public interface MapSelectListener {
        void onMapSelected(int mapType);
    }

}
