// Stand-in for chrisbanes PhotoView 2.x (not served; the uk.co.senab 1.x artifact is a different API): a tap on
// the photo, with x and y as fractions of the view's width and height.
package com.github.chrisbanes.photoview;

import android.widget.ImageView;

public interface OnPhotoTapListener {
    void onPhotoTap(ImageView view, float x, float y);
}
