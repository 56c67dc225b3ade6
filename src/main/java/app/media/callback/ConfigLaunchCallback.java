/*
 * Callback given a context, a picture selection config and a request code to start a launch.
 */
package app.media.callback;

import android.content.Context;

import com.luck.picture.lib.config.PictureSelectionConfig;

public interface ConfigLaunchCallback {

    void launch(Context context, PictureSelectionConfig config, int requestCode);
}
