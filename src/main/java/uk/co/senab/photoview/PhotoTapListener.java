/*
 * Handles double taps and confirmed single taps for a PhotoViewAttacher's image. A double tap
 * cycles the zoom around the tap point: below medium goes to medium, from medium up to maximum,
 * and otherwise to minimum. A confirmed single tap inside the displayed image rectangle reaches
 * the photo tap listener in coordinates relative to that rectangle. Otherwise the view tap
 * listener, if any, gets raw view coordinates. With no controller, both handlers return false and
 * leave the event unconsumed.
 */
package uk.co.senab.photoview;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 大图预览点击事件监听器封装
 */

public class PhotoTapListener implements GestureDetector.OnDoubleTapListener {

    private PhotoViewAttacher controller;

    public PhotoTapListener(PhotoViewAttacher controller) {
       this.setController(controller);
    }

    public void setController(PhotoViewAttacher controller) {
        this.controller = controller;
    }


    @Override
    public boolean onDoubleTap(MotionEvent e) {
        if(controller == null){return false;}
        try {
            float scale = controller.getScale();
            float x = e.getX();
            float y = e.getY();

            // For example, with medium 1.75 and maximum 3: a scale of 1 goes to 1.75, 2 goes to 3,
            // and 3 drops to the minimum.
            if (scale < controller.getMediumScale()) {
                controller.setScale(controller.getMediumScale(), x, y, true);
            } else if (scale >= controller.getMediumScale()
                    && scale < controller.getMaximumScale()) {
                controller.setScale(controller.getMaximumScale(), x, y, true);
            } else {
                controller.setScale(controller.getMinimumScale(), x, y, true);
            }

        } catch (ArrayIndexOutOfBoundsException e2) {
        }
        // The double tap counts as consumed even when the caught exception cut the zoom short.
        return true;
    }

    @Override
    public boolean onDoubleTapEvent(MotionEvent e) {
        return false;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent e) {
        if(controller == null){
            return false;
        }
        final ImageView imageView = controller.getImageView();

        if (null != controller.getOnPhotoTapListener()) {
            final RectF displayRect = controller.getDisplayRect();

            if (null != displayRect) {
                final float x = e.getX(), y = e.getY();

                // Check to see if the user tapped on the photo
                if (displayRect.contains(x, y)) {

                    // For example, a rectangle with left 100 and width 400 and a tap at x 300
                    // gives 0.5, a fraction of the image's width.
                    float xResult = (x - displayRect.left)
                            / displayRect.width();
                    float yResult = (y - displayRect.top)
                            / displayRect.height();

                    controller.getOnPhotoTapListener().onPhotoTap(imageView, xResult, yResult);
                    // Only a tap on the photo is consumed; the view-tap path below always returns
                    // false.
                    return true;
                }
            }
        }

        // This is also reached when a photo listener exists but the rectangle is null or the tap
        // lies outside it.
        if (null != controller.getOnViewTapListener()) {
            controller.getOnViewTapListener().onViewTap(imageView, e.getX(), e.getY());
        }
        return false;
    }
}
