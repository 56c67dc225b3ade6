/*
 * Draws solid-colour horizontal dividers between the rows of a vertical RecyclerView. Every item
 * gets a bottom gap of dividerHeight, and onDraw paints a rectangle into that gap below every
 * visible child except the last, inset from both sides by the padding plus dividerInset.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.user.zcommon.R;

import app.util.DensityUtil;

public class ColorDividerDecoration extends RecyclerView.ItemDecoration {

    private Paint paint = new Paint();
    private int dividerHeight;
    private Context context;
    private int dividerInset;

    /**
     * Defaults to the bg_c colour, a 1 px height and no inset.
     */
    public ColorDividerDecoration(Context context) {
        this(context, context.getResources().getColor(R.color.bg_c), 0);
    }

    /**
     * Unlike the constructors, the height here is given in dp and converted, so setDividerStyle(2,
     * c) on a 3x screen gives a 6 px divider.
     */
    public void setDividerStyle(int height, @ColorInt int color) {
        paint.setColor(color);
        dividerHeight = DensityUtil.dpToPx(height);
    }

    public ColorDividerDecoration(Context context, @ColorInt int color, int inset) {
        this(context, color, 1, inset);
    }

    /**
     * The height is taken as raw pixels, while the inset is converted from dp.
     */
    public ColorDividerDecoration(Context context, @ColorInt int color, int dividerHeight, int dividerInset) {
        this.context = context;
        paint.setColor(color);
        this.dividerHeight = dividerHeight;
        this.dividerInset = DensityUtil.dpToPx(dividerInset);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        //在item的底部添加一个dividerHeight高度的空白区域（间隔）
        outRect.bottom = dividerHeight;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        // Left and right edges are shared by every divider, because the rows all span the same
        // width.
        int left = parent.getPaddingLeft() + dividerInset;
        int right = parent.getWidth() - parent.getPaddingRight() - dividerInset;
        //这里，小于childCount - 1, 是因为最后一个item的下方不添加分隔线
        //如果要在最后一个item下面添加分隔线
        //只需要(i = 0; i < childCount; i++)即可。
        for (int i = 0; i < childCount - 1; i++) {
            View item = parent.getChildAt(i);
            c.drawRect(left, item.getBottom(), right, item.getBottom() + dividerHeight, paint);
        }
    }
}
