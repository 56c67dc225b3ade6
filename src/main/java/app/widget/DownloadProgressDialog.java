/*
 * Shows a non-cancellable dialog with a progress bar, a progress label and a status label for a
 * file download. Callers push updates through the three setters; setStatus turns DownloadManager
 * status codes into fixed Chinese labels.
 */
package app.widget;

import android.app.Dialog;
import android.app.DownloadManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.quavibex.user.zcommon.R;

import androidx.annotation.NonNull;

public class DownloadProgressDialog extends Dialog{

    private ProgressBar progressBar;
    private TextView progressText;
    private TextView statusText;

    public DownloadProgressDialog(@NonNull Context context) {
        super(context);
        initViews(context);
    }

    public DownloadProgressDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
        initViews(context);
    }

    /**
     * addContentView is used rather than setContentView, so the inflated layout is added to the
     * dialog's existing content. setCancelable(false) stops back presses and outside taps from
     * closing the dialog during a download.
     */
    private void initViews(Context context){
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View contentView = mInflater.inflate(R.layout.download_progress_layout, null);
        addContentView(contentView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        progressBar = contentView.findViewById(R.id.download_progress);
        progressText = contentView.findViewById(R.id.progress_txt);
        statusText = contentView.findViewById(R.id.status);
        setCancelable(false);
    }

    /**
     * The value is read against the maximum set on the bar in the layout.
     */
    public void setProgress(int progress){
        progressBar.setProgress(progress);
    }

    /**
     * Codes without a case, such as STATUS_PENDING, leave the previous text unchanged.
     */
    public void setStatus(int status){
        if (statusText != null){
            switch (status){
                case DownloadManager.STATUS_PAUSED:
                    statusText.setText("暂停下载");
                    break;
                case DownloadManager.STATUS_FAILED:
                    statusText.setText("下载失败");
                    break;
                case DownloadManager.STATUS_SUCCESSFUL:
                    statusText.setText("下载成功");
                    break;
                case DownloadManager.STATUS_RUNNING:
                    statusText.setText("正在下载");
                    break;
            }
        }
    }

    public void setProgressText(String text){
        progressText.setText(text);
    }
}
