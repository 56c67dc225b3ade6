/*
 * Plays one video full screen from intent extras for path, title and a screen-change flag, using
 * the Jzvd player. onCreate styles the status bar and builds and starts the player. onResume and
 * onPause register and unregister an accelerometer listener for automatic fullscreen and resume or
 * pause playback, and back presses and onDestroy release all Jzvd videos.
 */
package com.quavibex.user.zcommon.video;

import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import cn.jzvd.Jzvd;
import cn.jzvd.JzvdStd;

import com.gyf.immersionbar.ImmersionBar;
import com.quavibex.user.zcommon.R;

import cn.jzvd.JZDataSource;
import cn.jzvd.JZUtils;

import java.util.LinkedHashMap;

public class VideoPreviewActivity extends FragmentActivity {

    public static final int SCREEN_LOCKED = 0;

    public static final int SCREEN_FREE = 1;

    public static final String SCREEN_CHANGEABLE_EXTRA = "screen_changeable";

    public JzvdStd videoView;
    private SensorManager sensorManager;
    private Jzvd.JZAutoFullscreenListener orientationListener;
    private String videoPath;
    private String thumbUrl;
    private String videoTitle;

    @Override
    public void onBackPressed() {
        // The player gets the back press first; only if it does not handle it are all videos
        // released and the activity closed.
        if (Jzvd.backPress()) return;
        Jzvd.releaseAllVideos();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_preview);
        initImmersionBar();
        setupPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Jzvd.releaseAllVideos();
    }

    /**
     * Unregisters the listener that onResume registered, so the sensor is only watched while the
     * activity is in the foreground.
     */
    @Override
    public void onPause() {
        super.onPause();
        sensorManager.unregisterListener(orientationListener);
        JZUtils.clearSavedProgress(this, null);
        Jzvd.goOnPlayOnPause();
    }

    /**
     * Relies on setupPlayer in onCreate having created sensorManager and orientationListener.
     */
    @Override
    public void onResume() {
        super.onResume();
        Sensor accelerometerSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        sensorManager.registerListener(orientationListener,
                accelerometerSensor,
                SensorManager.SENSOR_DELAY_NORMAL);
        Jzvd.goOnPlayOnResume();
    }

    private void initImmersionBar() {
        ImmersionBar.with(this)
                .statusBarColor(android.R.color.black)
                .titleBarMarginTop(findViewById(R.id.statusBar))
                .statusBarDarkFont(false, 0.2f)
                .init();
    }

    public void setupPlayer() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        orientationListener = new Jzvd.JZAutoFullscreenListener();

        videoPath = getIntent().getStringExtra("path");
        thumbUrl = getIntent().getStringExtra("thumb");
        videoTitle = getIntent().getStringExtra("title");
        // A missing flag defaults to SCREEN_LOCKED; only SCREEN_FREE hides the player's fullscreen
        // button.
        int screenChangeable = getIntent().getIntExtra(SCREEN_CHANGEABLE_EXTRA, SCREEN_LOCKED);

        videoView = findViewById(R.id.videoView);
        if (screenChangeable == SCREEN_FREE) {
            videoView.fullscreenButton.setVisibility(View.GONE);
        }

        LinkedHashMap<String, String> img = new LinkedHashMap<>();
        img.put("", videoPath);
        img.put("", videoPath);
        img.put("", videoPath);

        // A missing title is replaced before it is passed to the data source.
        if (videoTitle == null) videoTitle = "";
        JZDataSource dataSourceObjects = new JZDataSource(img, videoTitle);
        dataSourceObjects.headerMap.put("key", "value");
        videoView.setUp(dataSourceObjects, 0);
        videoView.startVideo();
    }

}
