/*
 * Adds spacing only along the outer edges of a grid or staggered-grid RecyclerView, with no gaps
 * between items. getItemOffsets skips headerCount leading and footerCount trailing adapter
 * positions, reads orientation, column index and column count from the layout manager, then in
 * vertical layouts pads the left of the first column and the right of the last, and in horizontal
 * layouts pads the left of the first column of items. orientation, spanCount and
 * firstFullSpanPosition are fields written during these calls and carry over between items.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

/**
 * RecyclerView grid间距装饰器
 *
 */
public class GridSpacingDecoration extends RecyclerView.ItemDecoration {
    private int headerCount;
    /**
     * Defaults to one, so the last adapter position gets no offsets unless the footer count is
     * changed.
     */
    private int footerCount = 1;
    private int orientation = RecyclerView.VERTICAL;//当前的方向，默认为垂直方向
    private int spanCount;
    private final int spacing;
    private int firstFullSpanPosition = -1;//第一个全屏位置

    public GridSpacingDecoration(int spacing) {
        this.spacing = spacing;
    }

    /**
     * 设置底部个数
     */
    public GridSpacingDecoration setFooterCount(int footerCount) {
        this.footerCount = footerCount;
        return this;
    }

    /**
     * 设置底部和顶部的个数
     */
    public GridSpacingDecoration setHeaderAndFooterCount(int headerCount, int footerCount) {
        this.headerCount = headerCount;
        this.footerCount = footerCount;
        return this;
    }

    /**
     * 设置顶部个数
     */
    public GridSpacingDecoration setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int itemCount = state.getItemCount();
        int itemPosition = parent.getChildAdapterPosition(view);
        if (itemPosition < headerCount) {
            return;
        }
        // Same as last index minus footerCount: with 10 items and footerCount 1, only position 9
        // is skipped; skipped views keep the zero insets RecyclerView sets before each call.
        if (itemPosition > itemCount - 1 - footerCount) {
            return;
        }
        final RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int columnIndex = 0;
        boolean isFullSpan = false;
        int realRowIndex = -1;
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            final int count = gridLayoutManager.getSpanCount();
            final int spanSize = spanSizeLookup.getSpanSize(itemPosition);
            orientation = gridLayoutManager.getOrientation();
            // Converts spans into columns of this item's width: 4 spans with spanSize 2 give
            // spanCount 2.
            spanCount = count / spanSize;
            columnIndex = spanSizeLookup.getSpanIndex(itemPosition, count) / spanSize;
            realRowIndex = spanSizeLookup.getSpanGroupIndex(itemPosition, count) - headerCount;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) manager;
            final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            orientation = gridLayoutManager.getOrientation();
            columnIndex = layoutParams.getSpanIndex();
            isFullSpan = layoutParams.isFullSpan();
            spanCount = gridLayoutManager.getSpanCount();
        }
        // From here itemPosition counts real items only, with the first item after the headers at
        // 0; the staggered first-row test relies on this.
        itemPosition = itemPosition - headerCount;
        // With spanCount 3 and spacing 16, column 0 gets left 16, column 2 right 16 and column 1
        // nothing, so only the outer edges are padded.
        if (orientation == RecyclerView.VERTICAL) {
            // spanCount 1 also catches GridLayoutManager items whose span size equals the span
            // count, since isFullSpan is only set on the staggered path.
            if (isFullSpan || spanCount == 1) {
                outRect.left = 0;//置全屏的位置的左边间距为0
                outRect.right = 0;
            } else if (columnIndex == 0) {
                //第一列左边间距=spacing，右边为0
                outRect.left = spacing;
                outRect.right = 0;
            } else if (columnIndex == spanCount - 1) {
                //最后一列左边间距=0,右边为spacing
                outRect.left = 0;
                outRect.right = spacing;
            } else {
                //其余左右间距均为0
                outRect.left = 0;
                outRect.right = 0;
            }
        } else {
            if (isFullSpan || spanCount == 1) {
                outRect.left = 0;
            }
            // Only the leading left edge is padded here; for grids, span group 0 after the headers
            // is the first column of items.
            if (realRowIndex > -1) {
                //GridLayoutManager时才会有值
                if (realRowIndex == 0) {
                    //只在第0行加左边间距
                    outRect.left = spacing;
                }
            } else {
                if (firstFullSpanPosition == -1 && itemPosition < spanCount && isFullSpan) {
                    //记录第一个全屏的Span的位置
                    this.firstFullSpanPosition = itemPosition;
                }
                // With spanCount 2 and a full-span item at position 0, firstFullSpanPosition
                // becomes 0 and no item gets left spacing; with none recorded, positions 0 and 1
                // both do.
                boolean isFirstRows = (firstFullSpanPosition == -1 || itemPosition < firstFullSpanPosition) && (itemPosition < spanCount);
                if (isFirstRows) {
                    //第一行都必须加左间距，全屏的不加
                    outRect.left = spacing;
                }
            }
        }
    }
}
