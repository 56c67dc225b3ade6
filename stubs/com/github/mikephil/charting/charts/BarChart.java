// Stand-in for MPAndroidChart (not served): a bar chart view that draws its data sets side by side over the x
// range, the left axis with grid lines, x labels from the axis formatter, values above bars and the legend.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

public class BarChart extends View {
    private final Description description = new Description();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    /**
     * drawBarShadow, pinchZoom, touchEnabled and drawBorders are kept but never read by onDraw or
     * touch handling, while the library acts on each of them.
     */
    private boolean drawBarShadow;
    private boolean drawValueAboveBar = true;
    private boolean pinchZoom;
    private boolean touchEnabled = true;
    private boolean drawBorders;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Description getDescription() {
        return description;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public Legend getLegend() {
        return legend;
    }

    public BarData getData() {
        return data;
    }

    public void setData(BarData data) {
        this.data = data;
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public void notifyDataSetChanged() {
        if (data != null) data.notifyDataChanged();
        invalidate();
    }

    public void setDrawBarShadow(boolean enabled) {
        drawBarShadow = enabled;
    }

    public void setDrawValueAboveBar(boolean enabled) {
        drawValueAboveBar = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setDrawBorders(boolean enabled) {
        drawBorders = enabled;
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With no data nothing is drawn, where the library shows a no-data message; the
        // description, the right axis and every axis enabled flag are also ignored, though the
        // library honours the flags and draws both by default.
        if (data == null || data.getDataSetCount() == 0) return;
        float left = getPaddingLeft() + dp(36);
        float top = getPaddingTop() + dp(legend.isEnabled() ? 24 : 8);
        float right = getWidth() - getPaddingRight() - dp(8);
        float bottom = getHeight() - getPaddingBottom() - dp(20);
        if (right <= left || bottom <= top) return;

        float xMin = xAxisMin();
        float xMax = xAxisMax();
        float yMin = axisLeftMin();
        float yMax = axisLeftMax();
        if (xMax <= xMin || yMax <= yMin) return;
        float xScale = (right - left) / (xMax - xMin);
        float yScale = (bottom - top) / (yMax - yMin);

        // Left axis: grid lines and labels at labelCount even steps.
        int steps = Math.max(1, axisLeft.getLabelCount() - 1);
        paint.setTextSize(dp(axisLeft.getTextSize()));
        for (int i = 0; i <= steps; i++) {
            float value = yMin + (yMax - yMin) * i / steps;
            float y = bottom - (value - yMin) * yScale;
            if (axisLeft.isDrawGridLinesEnabled()) {
                paint.setColor(axisLeft.getGridColor());
                paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
                paint.setPathEffect(axisLeft.getGridDashPathEffect());
                canvas.drawLine(left, y, right, y, paint);
                paint.setPathEffect(null);
            }
            paint.setColor(axisLeft.getTextColor());
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(axisLeft.getFormattedLabel(value), left - dp(4), y + dp(3), paint);
        }
        paint.setColor(axisLeft.getAxisLineColor());
        paint.setStrokeWidth(dp(axisLeft.getAxisLineWidth()));
        canvas.drawLine(left, top, left, bottom, paint);

        // X axis line and a label at every granularity step.
        paint.setColor(xAxis.getAxisLineColor());
        paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
        canvas.drawLine(left, bottom, right, bottom, paint);
        paint.setTextSize(dp(xAxis.getTextSize()));
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(xAxis.getTextColor());
        float step = Math.max(xAxis.getGranularity(), 0.0001f);
        for (float x = (float) Math.ceil(xMin / step) * step; x <= xMax; x += step) {
            canvas.drawText(xAxis.getFormattedLabel(x), left + (x - xMin) * xScale, bottom + dp(14), paint);
        }

        // Bars: the data sets share each x slot side by side.
        int sets = data.getDataSetCount();
        float barWidth = data.getBarWidth() * xScale;
        paint.setTextSize(dp(data.getValueTextSize()));
        for (int s = 0; s < sets; s++) {
            IBarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                // Sets are offset side by side on their own here; in the library, sets sharing an
                // x overlap unless groupBars is called.
                float cx = left + (entry.getX() - xMin) * xScale + (s - (sets - 1) / 2f) * barWidth;
                float barTop = bottom - (entry.getY() - yMin) * yScale;
                paint.setColor(set.getColor());
                canvas.drawRect(cx - barWidth / 2, barTop, cx + barWidth / 2, bottom, paint);
                paint.setColor(data.getValueTextColor());
                // Values use the left axis's formatter here, whereas the library formats them with
                // the data set's value formatter.
                String text = axisLeft.getFormattedLabel(entry.getY());
                canvas.drawText(text, cx, drawValueAboveBar ? barTop - dp(3) : barTop + dp(12), paint);
            }
        }

        // Legend: a square of each set's colour followed by its label, in one row at the top.
        if (legend.isEnabled()) {
            float lx = getPaddingLeft() + dp(legend.getXOffset());
            float ly = getPaddingTop() + dp(legend.getYOffset());
            float form = dp(legend.getFormSize());
            paint.setTextSize(dp(legend.getTextSize()));
            paint.setTextAlign(Paint.Align.LEFT);
            for (int s = 0; s < sets; s++) {
                IBarDataSet set = data.getDataSetByIndex(s);
                paint.setColor(set.getColor());
                canvas.drawRect(lx, ly, lx + form, ly + form, paint);
                lx += form + dp(4);
                paint.setColor(legend.getTextColor());
                String label = set.getLabel() == null ? "" : set.getLabel();
                canvas.drawText(label, lx, ly + form, paint);
                lx += paint.measureText(label) + dp(12);
            }
        }
    }

    private float xAxisMin() {
        Float min = xAxis.getAxisMinimum();
        return min != null ? min : data.getXMin() - 0.5f;
    }

    private float xAxisMax() {
        Float max = xAxis.getAxisMaximum();
        return max != null ? max : data.getXMax() + 0.5f;
    }

    private float axisLeftMin() {
        Float min = axisLeft.getAxisMinimum();
        return min != null ? min : 0f;
    }

    private float axisLeftMax() {
        Float max = axisLeft.getAxisMaximum();
        return max != null ? max : Math.max(data.getYMax() * 1.1f, 1f);
    }
}
