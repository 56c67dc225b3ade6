/*
 * Draws a round progress gauge. setProgress and setText store their value and call invalidate.
 * onDraw then rebuilds all geometry from the current size on each pass, reusing the two Path
 * fields rather than allocating new ones. The drawing order is pale circle, then the orange fill
 * clipped to that circle, then the centred text on top.
 */
package com.quavibex.user.active.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

/**
 * Round gauge of the oil activity: a circle filled from the bottom up to the progress (0 to 100)
 * with a wavy surface, and a text drawn in its centre.
 */
public class WaveProgressView extends View {

    private final Paint circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private final Path clipPath = new Path();
    /**
     * Kept within 0 to 100 by setProgress.
     */
    private int progress;
    private String text = "";

    public WaveProgressView(Context context) {
        this(context, null);
    }

    public WaveProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WaveProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        circlePaint.setColor(Color.parseColor("#FFF2E5"));
        wavePaint.setColor(Color.parseColor("#FF8A00"));
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setFakeBoldText(true);
    }

    /** Progress in percent; values outside 0 to 100 are clamped. */
    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setText(String text) {
        // A null text is stored as the empty string, so drawText never receives null.
        this.text = text == null ? "" : text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // The radius comes from the shorter side so the circle fits; before layout r is 0 and
        // nothing is drawn.
        float r = Math.min(w, h) / 2f;
        if (r <= 0) {
            return;
        }
        float cx = w / 2f;
        float cy = h / 2f;
        canvas.drawCircle(cx, cy, r, circlePaint);
        // The water line rises from the bottom of the circle to its top as progress goes to 100.
        float level = cy + r - 2f * r * progress / 100f;
        // For a 200 by 200 view at progress 25, level = 100 + 100 - 50 = 150 and amplitude is
        // about 8.3 px.
        float amplitude = r / 12f;
        wavePath.reset();
        wavePath.moveTo(cx - r, level);
        // Control points above and then below the level give one crest and one trough across the
        // diameter; both ends meet the level at the circle's edges.
        wavePath.quadTo(cx - r / 2f, level - amplitude, cx, level);
        wavePath.quadTo(cx + r / 2f, level + amplitude, cx + r, level);
        // Closing the path along the bottom of the bounding square fills everything beneath the
        // surface.
        wavePath.lineTo(cx + r, cy + r);
        wavePath.lineTo(cx - r, cy + r);
        wavePath.close();
        clipPath.reset();
        clipPath.addCircle(cx, cy, r, Path.Direction.CW);
        canvas.save();
        // Clipping to the circle keeps the square corners of the fill inside the gauge; restore
        // lifts the clip before the text is drawn.
        canvas.clipPath(clipPath);
        canvas.drawPath(wavePath, wavePaint);
        canvas.restore();
        textPaint.setTextSize(r / 3f);
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        // Ascent is negative and descent positive, so subtracting their half-sum centres the
        // glyphs vertically on cy.
        canvas.drawText(text, cx, cy - (fm.ascent + fm.descent) / 2f, textPaint);
    }
}
