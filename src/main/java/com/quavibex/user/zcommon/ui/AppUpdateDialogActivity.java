/*
 * Shows a centred update prompt for a new app version and drives it through prompt, download and
 * install states. launch() stores a shared UpdateManager in a static field and starts the activity
 * with the update and prompt entities as extras. onCreate binds the views, reads those extras,
 * applies the theme and wires the buttons. Download progress comes back through the UpdateCallback
 * methods, which swap the progress bar and buttons. When the activity stops while finishing, the
 * shared listener is released and the active flag is cleared.
 */
package com.quavibex.user.zcommon.ui;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.quavibex.user.zcommon.R;
import com.xuexiang.xupdate.entity.PromptEntity;
import com.xuexiang.xupdate.entity.UpdateEntity;
import com.xuexiang.xupdate.utils.UpdateUtils;
import com.xuexiang.xupdate.widget.NumberProgressBar;

import app.network.NetworkStateObserver;

import update.UpdateHelper;
import prompt.UpdateManager;
import utils.ColorUtils;
import utils.ShapeUtils;
import download.DownloadListener;
import download.UpdateCallback;

import java.io.File;

public class AppUpdateDialogActivity extends AppCompatActivity implements View.OnClickListener, UpdateCallback {

    public static final int UPDATE_CODE = 6009;
    private TextView closeView;
    private ImageView topImage;
    private TextView titleText;
    private TextView updateInfoText;
    private Button updateButton;
    private Button backgroundUpdateButton;
    private TextView ignoreText;
    private NumberProgressBar progressBar;
    private TextView wifiTipText;

    private UpdateEntity updateEntity;

    private PromptEntity promptEntity;

    /**
     * Static, so it is shared by every instance; launch() sets it before the activity starts and
     * onStop() clears it once the activity finishes, and each use checks it for null.
     */
    private static UpdateManager updateListener;


    /**
     * 启动安装
     */
    public static void startInstall(AppUpdateDialogActivity activity, File file) {
        // Static entry used by the install button's click handler; it forwards to the instance
        // method that passes the file and download settings to UpdateHelper.
        activity.installFile(file);
    }

    /**
     * 释放监听事件
     */
    private static void releaseListener() {
        if (updateListener != null) {
            updateListener.recycle();
            updateListener = null;
        }
    }

    /**
     * 关闭对话框
     */
    private void dismiss() {
        finish();
    }


    /**
     * Hides the update and close controls while downloading, so a download cannot be restarted or
     * cancelled from the dialog; the background button appears only if the prompt allows
     * background updates.
     */
    private void showDownloading() {
        progressBar.setVisibility(View.VISIBLE);
        progressBar.setProgress(0);
        updateButton.setVisibility(View.GONE);
        closeView.setVisibility(View.GONE);
        if (promptEntity.isSupportBackgroundUpdate()) {
            backgroundUpdateButton.setVisibility(View.VISIBLE);
        } else {
            backgroundUpdateButton.setVisibility(View.GONE);
        }
    }


    /**
     * Lazy getter for onStart(): it reuses the entity from readIntentData, re-reads the extras if
     * that found none, and falls back to a default PromptEntity so window sizing never sees null.
     */
    private PromptEntity ensurePromptEntity() {
        if (promptEntity == null) {
            Bundle bundle = getIntent().getExtras();
            if (bundle != null) {
                promptEntity = bundle.getParcelable("key_update_prompt_entity");
            }
        }

        if (promptEntity == null) {
            promptEntity = new PromptEntity();
        }

        return promptEntity;
    }

    /**
     * Without extras it returns early, leaving both entities unset, and no click listeners are
     * bound; buttons are wired only when an UpdateEntity was passed.
     */
    private void readIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle == null) {
            return;
        }
        promptEntity = bundle.getParcelable("key_update_prompt_entity");
        if (promptEntity == null) {
            promptEntity = new PromptEntity();
        }
        applyTheme(promptEntity.getThemeColor(), promptEntity.getTopResId(), promptEntity.getButtonTextColor());
        updateEntity = bundle.getParcelable("key_update_entity");
        if (updateEntity != null) {
            showUpdateInfo(updateEntity);
            bindClickListeners();
        }

        //监听网络状态，来更新界面提示文本
        NetworkStateObserver.INSTANCE.observeConnection(this, isConnected -> this.updateWifiTip(isConnected));
    }

    private void bindClickListeners() {
        updateButton.setOnClickListener(this);
        backgroundUpdateButton.setOnClickListener(this);
        closeView.setOnClickListener(this);
        ignoreText.setOnClickListener(this);
    }

    /**
     * The value -1 means unset for the theme colour and top image, and 0 means unset for the
     * button text colour.
     */
    private void applyTheme(@ColorInt int themeColor, @DrawableRes int topResId, @ColorInt int buttonTextColor) {
        // 未指定主题颜色时使用默认主题色
        if (themeColor == -1) { //未设置
            themeColor = ColorUtils.getColor(this, R.color.main);
        }

        if (topResId == -1) {
            topResId = R.drawable.app_update_top;
        }

        // Text colour follows the theme's darkness: a dark theme colour gets white text
        // (0xffffffff), a light one gets black (0xff000000).
        if (buttonTextColor == 0) {
            if (ColorUtils.isDarkColor(themeColor)) {
                buttonTextColor = 0xffffffff;
            } else {
                buttonTextColor = 0xff000000;
            }
        }

        applyColors(themeColor, topResId, buttonTextColor);
    }

    /**
     * The title is filled from a format string with the version name, and the info text comes from
     * UpdateUtils' display text for the entity.
     */
    private void showUpdateInfo(UpdateEntity updateEntity) {
        String newVersion = updateEntity.getVersionName();
        String targetSize = UpdateUtils.getDisplayUpdateInfo(this, updateEntity);
        updateInfoText.setText(targetSize);
        titleText.setText(String.format(getString(R.string.app_update_lab_ready_update), newVersion));

        //  已下载完成，显示安装按钮
        if (UpdateUtils.isApkDownloaded(this.updateEntity)) {
            File apkFile = UpdateUtils.getApkFileByUpdateEntity(this.updateEntity);
            showInstallButton(apkFile);
        }

        // A forced update hides the close control; the ignore option is offered only for
        // non-forced, ignorable updates.
        if (updateEntity.isForce()) {
            closeView.setVisibility(View.GONE);
        } else {
            if (updateEntity.isIgnorable()) {
                ignoreText.setVisibility(View.VISIBLE);
            }
        }
    }

    private void bindViews() {
        topImage = findViewById(R.id.iv_top);
        titleText = findViewById(R.id.tv_title);
        updateInfoText = findViewById(R.id.tv_update_info);
        updateButton = findViewById(R.id.btn_update);
        backgroundUpdateButton = findViewById(R.id.btn_background_update);
        ignoreText = findViewById(R.id.tv_ignore);
        progressBar = findViewById(R.id.npb_progress);
        wifiTipText = findViewById(R.id.wifi_tip);
        closeView = findViewById(R.id.iv_close);
    }

    /**
     * Runs on every onStart, so the window is resized again after the activity returns to the
     * foreground.
     */
    private void adjustWindowSize() {
        Window window = getWindow();
        if (window != null) {
            PromptEntity promptEntity = ensurePromptEntity();
            window.setGravity(Gravity.CENTER); //在窗口形式布局时用于设置窗口在屏幕显示的位置
            WindowManager.LayoutParams attributes = window.getAttributes();
            DisplayMetrics metrics = getResources().getDisplayMetrics(); //手机的分辨率
            // Only ratios strictly between 0 and 1 apply; for example 0.8 on a 1080-pixel-wide
            // screen gives 864, while 0 or 1 keeps the layout's own size.
            if (promptEntity.getWidthRatio() > 0 && promptEntity.getWidthRatio() < 1) {
                attributes.width = (int) (metrics.widthPixels * promptEntity.getWidthRatio());
            }

            if (promptEntity.getHeightRatio() > 0 && promptEntity.getHeightRatio() < 1) {
                attributes.height = (int) (metrics.heightPixels * promptEntity.getHeightRatio());
            }
            window.setAttributes(attributes);
        }
    }

    /**
     * An APK already on disk is reused only when its MD5 matches the entity's; otherwise the
     * shared manager downloads it and reports back through a DownloadListener built on this
     * activity.
     */
    private void startUpdate() {
        closeView.setVisibility(View.GONE);

        File apkFile = UpdateUtils.getApkFileByUpdateEntity(updateEntity);
        if (com.xuexiang.xupdate.utils.FileUtils.isFileExists(apkFile)) {
            if (UpdateHelper.verifyMd5(updateEntity.getMd5(), apkFile)) {
                installDownloadedFile();           // md5校验成功
                File apkFile2 = UpdateUtils.getApkFileByUpdateEntity(this.updateEntity);
                showInstallButton(apkFile2);
                return;
            }
        }

        // With no shared manager no download starts, and the dialog stays with its close control
        // hidden.
        if (updateListener != null) {
            updateListener.startDownload(updateEntity, new DownloadListener(this));
        }

        if (updateEntity.isIgnorable()) {
            ignoreText.setVisibility(View.GONE);
        }

    }


    /**
     * Visibility comes from a fresh Wi-Fi check at call time: the tip shows whenever Wi-Fi is not
     * connected.
     */
    private void updateWifiTip(Boolean isConnected) {
        wifiTipText.setVisibility(com.kunminx.architecture.utils.NetworkUtils.isWifiConnected() ? View.GONE : View.VISIBLE);
    }


    // 安装已下载的apk文件
    private void installDownloadedFile() {
        File targetFile = UpdateUtils.getApkFileByUpdateEntity(updateEntity);
        UpdateHelper.installApk(this, targetFile, updateEntity.getDownLoadEntity());
    }

    /**
     * Reads updateEntity, so it relies on readIntentData having found the update extra.
     */
    private void installFile(File file) {
        UpdateHelper.installApk(this, file, updateEntity.getDownLoadEntity());
    }

    private void applyColors(int themeColor, int topResId, int buttonTextColor) {
        topImage.setImageResource(topResId);
        ShapeUtils.applyBackground(updateButton, ShapeUtils.createRoundShape(UpdateUtils.dip2px(4, this), themeColor));
        ShapeUtils.applyBackground(backgroundUpdateButton, ShapeUtils.createRoundShape(UpdateUtils.dip2px(4, this), themeColor));
        progressBar.setProgressTextColor(themeColor);
        progressBar.setReachedBarColor(themeColor);
        updateButton.setTextColor(buttonTextColor);
        backgroundUpdateButton.setTextColor(buttonTextColor);
    }

    private static void setUpdateListener(UpdateManager listener) {
        updateListener = listener;
    }


    /**
     * The listener must be set before startActivity, because the new instance reads it from the
     * static field instead of the intent.
     */
    public static void launch(@NonNull Context context, @NonNull UpdateEntity updateEntity, @NonNull UpdateManager updateListener, @NonNull PromptEntity promptEntity) {

        Intent intent = new Intent(context, AppUpdateDialogActivity.class);
        intent.putExtra("key_update_entity", updateEntity);
        intent.putExtra("key_update_prompt_entity", promptEntity);

        // A non-Activity context has no task to join, so the intent needs a new task.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        setUpdateListener(updateListener);
        context.startActivity(intent);
    }

    /**
     * Replaces the update button's click handler from bindClickListeners, so from here on that
     * button installs the given file instead of starting a download.
     */
    private void showInstallButton(File apkFile) {
        progressBar.setVisibility(View.GONE);
        updateButton.setText(R.string.xupdate_lab_install);
        updateButton.setVisibility(View.VISIBLE);
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUpdateDialogActivity.startInstall(AppUpdateDialogActivity.this, apkFile);
            }
        });
    }

    @Override
    public void onDownloadStart() {
        if (!isFinishing()) {
            showDownloading();
        }
    }


    /**
     * Always returns true; the UI switch happens only if the activity is not finishing.
     */
    @Override
    public boolean onDownloadSuccess(File file) {
        if (!isFinishing()) {
            backgroundUpdateButton.setVisibility(View.GONE);
            showInstallButton(file);
        }
        return true;
    }

    /**
     * Progress arrives as a fraction; for example 0.456 becomes 46. If the bar is hidden, as when
     * a download starts without onDownloadStart, the downloading layout is shown first.
     */
    @Override
    public void onDownloadProgress(float progress) {
        if (!isFinishing()) {
            if (progressBar.getVisibility() == View.GONE) {
                showDownloading();
            }

            int curr = Math.round(progress * 100);
            progressBar.setProgress(curr);
            progressBar.setMax(100);
        }
    }

    /**
     * A failed download closes the dialog without showing an error.
     */
    @Override
    public void onDownloadError(Throwable throwable) {
        if (!isFinishing()) {
            dismiss();
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_update) {
            int selfPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
            // A private cache directory needs no storage permission; otherwise the write
            // permission is requested and onRequestPermissionsResult resumes with startUpdate.
            if (UpdateUtils.isPrivateApkCacheDir(updateEntity) || selfPermission == PackageManager.PERMISSION_GRANTED) {
                startUpdate();
            } else {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 111);
            }
        } else if (v.getId() == R.id.btn_background_update) {
            if (updateListener != null) {
                updateListener.moveToBackground();
            }
            dismiss();
        } else if (v.getId() == R.id.iv_close) {
            if (updateListener != null) {
                updateListener.cancelDownload();
            }
            UpdateHelper.cancelNotification(UPDATE_CODE);
            dismiss();
        } else if (v.getId() == R.id.tv_ignore) {
            UpdateUtils.saveIgnoreVersion(this, updateEntity.getVersionName());
            dismiss();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.app_update_dialog_layout);
        // Marks the updater active; onStop resets this only when the activity is finishing.
        UpdateHelper.setActive(true);

        bindViews();
        readIntentData();

    }


    /**
     * While an update is shown, the back key is consumed so it cannot close the prompt.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return keyCode == KeyEvent.KEYCODE_BACK && updateEntity != null;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Request code 111 matches the request made in onClick; a denial removes a notification
        // and closes the dialog.
        if (requestCode == 111) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startUpdate();
            } else {
                UpdateHelper.cancelNotification(4001);
                dismiss();
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        adjustWindowSize();
    }

    @Override
    public void onStop() {
        // Only a finishing stop releases shared state; a stop caused by going to the background
        // keeps the manager for when the activity returns.
        if (this.isFinishing()) {
            UpdateHelper.setActive(false);
            releaseListener();
        }
        super.onStop();

    }

}
