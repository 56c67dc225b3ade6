/*
 * Shows a horizontally centered dialog with two buttons and forwards each press to a
 * TimeoutListener as onRecollect or onReturn. The layout is inflated, sized and wired only in
 * onCreate, so the listener can be set at any point before a button is pressed. Neither click
 * branch dismisses the dialog; closing it is left to the listener or the caller.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;

import androidx.annotation.NonNull;

import com.quavibex.user.zcommon.R;

import util.DensityUtils;

public class TimeoutDialog extends Dialog implements View.OnClickListener {

    private Context context;

    private TimeoutListener listener;

    public TimeoutDialog(@NonNull Context context) {
        super(context, R.style.DefaultDialog);
        this.context = context;
    }

    private void initView() {

        View root = LayoutInflater.from(context).inflate(R.layout.dialog_time_out, null);
        setContentView(root);

        Window window = this.getWindow();
        window.setGravity(Gravity.CENTER_HORIZONTAL);
        WindowManager.LayoutParams params = window.getAttributes();
        // 宽度为屏幕宽度减去 40dp
        int width = DensityUtils.getScreenWidth(getContext());
        // The width goes through px2dp before the 40 is subtracted and through dp2px afterwards,
        // so the 40 is applied in the units px2dp returns rather than in raw pixels.
        int realWidth = DensityUtils.px2dp(getContext(), width);
        realWidth = realWidth - 40;
        realWidth = DensityUtils.dp2px(getContext(), realWidth);

        params.width = realWidth;
        // Only the width is fixed; the height follows the content.
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);


        Button reCollectBtn = root.findViewById(R.id.btn_dialog_recollect);
        reCollectBtn.setOnClickListener(this);
        Button returnBtn = root.findViewById(R.id.btn_dialog_return);
        returnBtn.setOnClickListener(this);
    }

    public void setListener(TimeoutListener listener) {
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {

        int viewId = view.getId();
        // The branch is chosen by view id; a press while no listener is set is ignored, and any
        // other id falls through without effect.
        if (viewId == R.id.btn_dialog_recollect) {
            if (listener != null) {
                listener.onRecollect();
            }
        } else if (viewId == R.id.btn_dialog_return) {
            if (listener != null) {
                listener.onReturn();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // View setup runs here rather than in the constructor, so it happens once, when the dialog
        // is first created.
        initView();
    }

    public interface TimeoutListener {
        void onRecollect();

        void onReturn();
    }
}
