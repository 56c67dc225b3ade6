/*
 * Adapts the picker's ImageLoader interface to Glide, loading a path into the given view with the
 * same default drawable as both placeholder and error image.
 */
package app.common;

import android.app.Activity;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import com.quavibex.user.zcommon.R;

import com.lzy.imagepicker.loader.ImageLoader;

public class GlideImageLoader implements ImageLoader {

    @Override
    public void displayImage(Activity activity, String path, ImageView imageView, int width, int height) {
        Glide.with(activity).load(path)
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String path, ImageView thumbnail, int width, int height) {
        Glide.with(activity).load(path)
                .error(R.drawable.ic_default_image)
                .placeholder(R.drawable.ic_default_image)
                .into(thumbnail);
    }

    /**
     * Left empty, so cache-clear requests from the picker have no effect.
     */
    @Override
    public void clearMemoryCache() {

    }
}
