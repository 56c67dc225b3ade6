/*
 * Draws a rounded rectangle or circle, filled with one color or a horizontal gradient, with a
 * blurred, offset shadow under it, for use as a view background. The static apply methods build
 * one through Builder, switch the view to a software layer and set the result as its background.
 * setBounds shrinks and shifts the drawing area so the blur and offset fit inside the view. draw
 * then paints the shadow paint and the content paint over that same area.
 */
package app.widget;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.view.ViewCompat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ShadowDrawable extends Drawable {

    /**
     * Any shape value other than SHAPE_RECT is drawn as a circle.
     */
    public static final int SHAPE_RECT = 1;
    public static final int SHAPE_OVAL = 2;

    private int shape;
    /**
     * Corner radius in pixels for SHAPE_RECT; circles ignore it.
     */
    private int radius;
    /**
     * Blur radius of the shadow, also the inset that setBounds takes from each side.
     */
    private int shadowRadius;
    private int offsetX;
    private int offsetY;
    /**
     * One entry gives a solid fill and two or more give a left-to-right gradient, so callers pass
     * one color or at least two.
     */
    private int[] colors;
    /**
     * Set only by setBounds and read by draw, so the drawable must be given bounds before it
     * draws.
     */
    private RectF bounds;
    private Paint shadowPaint;
    private Paint contentPaint;

    /**
     * 将一个阴影应用到指定的视图控件
     */
    public static void applyShadow(View view, int radius, int shadowColor, int blur, int offsetX, int offsetY) {
        // Leaves the fill at the Builder's default transparent color, so only the shadow is
        // painted.
        ShadowDrawable shadowDrawable = new Builder()
                .setRadius(radius)
                .setShadowColor(shadowColor)
                .setBlur(blur)
                .setOffsetX(offsetX)
                .setOffsetY(offsetY)
                .build();
        // Paint.setShadowLayer on shapes is not drawn under hardware acceleration on many Android
        // versions, so each apply method forces a software layer.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    public static void applySolidShadow(View view, int color, int radius, int shadowColor, int blur, int offsetX, int offsetY) {
        ShadowDrawable shadowDrawable = new Builder()
                .setColor(color)
                .setRadius(radius)
                .setShadowColor(shadowColor)
                .setBlur(blur)
                .setOffsetX(offsetX)
                .setOffsetY(offsetY)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    public static void applyShapedShadow(View view, int shape, int color, int radius, int shadowColor, int blur, int offsetX, int offsetY) {
        ShadowDrawable shadowDrawable = new Builder()
                .setShape(shape)
                .setColor(color)
                .setRadius(radius)
                .setShadowColor(shadowColor)
                .setBlur(blur)
                .setOffsetX(offsetX)
                .setOffsetY(offsetY)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    /**
     * Accepts any drawable, not only a ShadowDrawable, and gives the view the same software layer.
     */
    public static void applyDrawableShadow(View view, Drawable drawable) {
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, drawable);
    }

    /**
     * The colors array is stored by reference through Builder and constructor, so changing it
     * later changes what the drawable draws.
     */
    public static void applyGradientShadow(View view, int[] colors, int radius, int shadowColor, int blur, int offsetX, int offsetY) {
        ShadowDrawable shadowDrawable = new ShadowDrawable.Builder()
                .setColors(colors)
                .setRadius(radius)
                .setShadowColor(shadowColor)
                .setBlur(blur)
                .setOffsetX(offsetX)
                .setOffsetY(offsetY)
                .build();
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        ViewCompat.setBackground(view, shadowDrawable);
    }

    private ShadowDrawable(int shape,
                           int[] colors,
                           int radius,
                           int shadowColor,
                           int blur,
                           int offsetX,
                           int offsetY) {
        this.shape = shape;
        this.colors = colors;
        this.radius = radius;
        // The blur doubles as the inset used by setBounds.
        this.shadowRadius = blur;
        this.offsetX = offsetX;
        this.offsetY = offsetY;

        shadowPaint = new Paint();
        // The shadow paint's own fill is transparent, so drawing with it shows only the shadow
        // layer, shifted by offsetX and offsetY.
        shadowPaint.setColor(Color.TRANSPARENT);
        shadowPaint.setAntiAlias(true);
        shadowPaint.setShadowLayer(shadowRadius, offsetX, offsetY, shadowColor);
        shadowPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_ATOP));
        contentPaint = new Paint();
        contentPaint.setAntiAlias(true);
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        // The paint is set up on every draw, and a gradient shader is built anew each time from
        // the current bounds.
        if (colors != null) {
            if (colors.length == 1) {
                contentPaint.setColor(colors[0]);
            } else {
                // Null positions spread the colors evenly from the left edge to the right edge;
                // both y values are equal, so the gradient runs only horizontally.
                contentPaint.setShader(
                        new android.graphics.LinearGradient(
                        bounds.left,
                        bounds.height() / 2,
                        bounds.right,
                        bounds.height() / 2,
                        colors,
                        null,
                        Shader.TileMode.CLAMP));
            }
        }
        // The shadow is drawn first and the content second with the same geometry, so the content
        // covers the shadow except where blur and offset push it outward.
        if (shape == SHAPE_RECT) {
            canvas.drawRoundRect(bounds, radius, radius, shadowPaint);
            canvas.drawRoundRect(bounds, radius, radius, contentPaint);
        } else {
            // The circle's diameter is the shorter side of bounds, e.g. a 164 by 64 area gives
            // radius 32, centered in the area.
            canvas.drawCircle(bounds.centerX(),
                    bounds.centerY(),
                    (Math.min(bounds.width(), bounds.height()) / 2),
                    shadowPaint);
            canvas.drawCircle(bounds.centerX(),
                    bounds.centerY(),
                    (Math.min(bounds.width(), bounds.height()) / 2),
                    contentPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {
        // Alpha and color filter reach only the shadow paint; the content keeps its own color.
        shadowPaint.setAlpha(alpha);
    }

    @Override
    public void setBounds(int left, int top, int right, int bottom) {
        super.setBounds(left, top, right, bottom);
        // Each side moves in by shadowRadius and the whole rect moves against the offset, so the
        // shadow, shifted by the offset and blurred by shadowRadius, ends at the view's edges.
        // E.g. a 200 by 100 view with blur 18 and offsetY 4 gets bounds (18, 14, 182, 78), and its
        // shadow spans y 0 to 100.
        bounds = new RectF(left + shadowRadius - offsetX,
                top + shadowRadius - offsetY,
                right - shadowRadius - offsetX,
                bottom - shadowRadius - offsetY);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        shadowPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        /**
         * Defaults: rectangle, radius 12, blur 18, no offset, one transparent fill color.
         */
        private int shape = SHAPE_RECT;
        private int radius = 12;
        private int shadowColor = Color.parseColor("#4d000000");
        private int blur = 18;
        private int offsetX = 0;
        private int offsetY = 0;
        private int[] colors;

        /**
         * Each Builder starts with its own one-element array, which setColor writes into in place.
         */
        public Builder() {
            colors = new int[1];
            colors[0] = Color.TRANSPARENT;
        }

        public ShadowDrawable build() {
            return new ShadowDrawable(shape, colors, radius, shadowColor, blur, offsetX, offsetY);
        }

        public Builder setShape(int shape) {
            this.shape = shape;
            return this;
        }

        /**
         * Writes into colors[0] of whatever array is current. After setColors this changes the
         * caller's array, and drawables already built from this builder share that array and
         * change too.
         */
        public Builder setColor(int color) {
            colors[0] = color;
            return this;
        }

        public Builder setColors(int[] colors) {
            this.colors = colors;
            return this;
        }

        public Builder setRadius(int radius) {
            this.radius = radius;
            return this;
        }

        public Builder setShadowColor(int shadowColor) {
            this.shadowColor = shadowColor;
            return this;
        }

        public Builder setBlur(int blur) {
            this.blur = blur;
            return this;
        }

        public Builder setOffsetX(int offset) {
            this.offsetX = offset;
            return this;
        }

        public Builder setOffsetY(int offset) {
            this.offsetY = offset;
            return this;
        }
    }
}
