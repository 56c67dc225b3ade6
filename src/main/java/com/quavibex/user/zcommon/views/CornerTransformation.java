/*
 * Redraws the source bitmap through a shader into a same-sized bitmap from Glide's pool, filling
 * only a rounded rectangle whose corners depend on the corner type. equals, hashCode and
 * updateDiskCacheKey all derive from the class name, the radius and the type. Glide therefore
 * treats two instances with equal settings as the same transformation for caching.
 */
package com.quavibex.user.zcommon.views;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

import app.log.ScreenUtils;

/**
 * Glide transformation that rounds the corners of one side (or all) with a radius in dp, e.g.
 * CornerType.TOP for cover images whose bottom edge meets text.
 */
public class CornerTransformation extends BitmapTransformation {

    public enum CornerType {
        ALL, TOP, BOTTOM
    }

    private final float radiusDp;
    private final CornerType cornerType;

    public CornerTransformation(float radiusDp, CornerType cornerType) {
        this.radiusDp = radiusDp;
        this.cornerType = cornerType;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        // The result has the source's own size, and ARGB_8888 gives it an alpha channel for the
        // area outside the rounded path.
        Bitmap result = pool.get(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The path covers exactly the bitmap's rectangle, so the shader maps source pixels one to
        // one and CLAMP only affects the outermost edge.
        paint.setShader(new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
        // The radius is converted to pixels on each call, so it follows the screen density.
        float r = ScreenUtils.dp2px(radiusDp);
        // ALL sets both flags, TOP clears the bottom flag and BOTTOM clears the top flag.
        boolean top = cornerType != CornerType.BOTTOM;
        boolean bottom = cornerType != CornerType.TOP;
        // addRoundRect takes eight values, an x and a y radius per corner in the order top-left,
        // top-right, bottom-right, bottom-left. For example, TOP with r = 24 gives
        // 24,24,24,24,0,0,0,0.
        float[] radii = {
                top ? r : 0, top ? r : 0, top ? r : 0, top ? r : 0,
                bottom ? r : 0, bottom ? r : 0, bottom ? r : 0, bottom ? r : 0
        };
        Path path = new Path();
        path.addRoundRect(new RectF(0, 0, width, height), radii, Path.Direction.CW);
        canvas.drawPath(path, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CornerTransformation
                && ((CornerTransformation) o).radiusDp == radiusDp
                && ((CornerTransformation) o).cornerType == cornerType;
    }

    @Override
    public int hashCode() {
        // Uses the same string as the disk cache key, so instances that are equal also hash alike.
        return (getClass().getName() + radiusDp + cornerType).hashCode();
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update((getClass().getName() + radiusDp + cornerType).getBytes(Charset.forName("UTF-8")));
    }
}
