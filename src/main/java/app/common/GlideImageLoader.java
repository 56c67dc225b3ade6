package app.common;

import android.app.Activity;
import android.widget.ImageView;

import com.quavibex.user.zcommon.R;

import imageloader.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void loadImage(Activity activity, String path, ImageView imageView, int width, int height) {
        // The same default drawable is passed to both builder calls. The width and height
        // arguments are not used.
        k4.b_2.C(activity).load(path)
                .w(R.drawable.ic_default_image)
                .w0(R.drawable.ic_default_image)
                .k1(imageView);
    }

    @Override
    public void loadThumbnail(Activity activity, String path, ImageView thumbnail, int width, int height) {
        k4.b_2.C(activity).load(path)
                .w(R.drawable.ic_default_image)
                .w0(R.drawable.ic_default_image)
                .k1(thumbnail);
    }

    @Override
    public void onRelease() {

    }
}
