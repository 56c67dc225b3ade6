/*
 * Draws a drawable as the separator after every RecyclerView item, either below items in a
 * vertical list or to the right of items in a horizontal one. getItemOffsets reserves the
 * drawable's intrinsic height or width after each item, and onDraw paints the drawable into that
 * gap, choosing the pass by the stored orientation. Unlike the colour divider, the last item gets
 * a separator too.
 */
package app.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class DrawableDividerDecoration extends RecyclerView.ItemDecoration {
    public final static int HORIZONTAL = 0;
    public final static int VERTICAL = 1;
    private int orientation;
    private Drawable divider;
    private int thickness;

    /**
     * @param orientation 设置布局的方向
     * @param id   分隔线的图片资源
     */
    public DrawableDividerDecoration(Context context, int orientation,int id, int thickness) {
        // The drawable is loaded once and reused for every child; only its bounds change per draw.
        super();
        this.divider = context.getResources().getDrawable(id);
        this.thickness = thickness;
        setOrientation(orientation);
    }

    /**
     * 方向
     *
     * @param orientation HORIZONTAL,VERTICAL
     */
    public void setOrientation(int orientation) {
        // Any value other than the two constants is rejected immediately, so onDraw never sees an
        // unknown orientation.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    /**
     * 垂直画线
     */
    private void drawVertical(Canvas c, RecyclerView parent) {
        // Each divider starts below the child's bottom margin, so margins are not painted over,
        // and it spans the padded width of the list.
        final int left = parent.getPaddingLeft();
        final int right = parent.getWidth() - parent.getPaddingRight();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * 水平画线
     */
    private void drawHorizontal(Canvas c, RecyclerView parent) {
        // Each divider runs the padded height of the list and starts after the child's right
        // margin, with the drawable's intrinsic width.
        final int top = parent.getPaddingTop();
        final int bottom = parent.getHeight() - parent.getPaddingBottom();

        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicWidth();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    /**
     * These older overloads are the ones RecyclerView's default State-taking methods delegate to,
     * so they are still called. The gap reserved here must match the size drawn in onDraw, or
     * dividers overlap items.
     */
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == VERTICAL) {
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }
}
