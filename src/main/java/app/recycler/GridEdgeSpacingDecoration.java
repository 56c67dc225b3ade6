/*
 * Computes per-item offsets so grid and staggered-grid RecyclerViews get equal-width items with
 * even gaps, and, when includeEdge is true, the same spacing along the outer edges. getItemOffsets
 * skips the first headerCount and last footerCount adapter positions, reads orientation, column
 * index and column count from the layout manager, then fills outRect: the cross-axis sides from
 * the column's share of the spacing, the leading side by first-row rules, and with edges on the
 * trailing side of every item. orientation, spanCount and firstFullSpanPosition are fields written
 * during these calls, so their values carry over from one item to the next.
 */
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import androidx.annotation.NonNull;

/**
 * RecyclerView grid间距装饰器，支持边缘间距
 *
 */
public class GridEdgeSpacingDecoration extends RecyclerView.ItemDecoration {
    /**
     * Leading adapter positions that get no offsets; it is also subtracted from positions and
     * span-group indices so the first real item counts as index 0.
     */
    private int headerCount;
    /**
     * Defaults to one, so the last adapter position gets no offsets unless setFooterCount(0) is
     * called.
     */
    private int footerCount = 1;
    /**
     * Fixed at construction; when true the outer columns and the first and last rows also get
     * spacing, when false only the gaps between items do.
     */
    private boolean includeEdge;
    private int orientation = RecyclerView.VERTICAL;//当前的方向，默认为垂直方向
    /**
     * Refreshed from the layout manager on each call; for GridLayoutManager it is how many items
     * of the current item's span size fit across, not the raw span count.
     */
    private int spanCount;
    private int spacing;
    /**
     * Recorded only on the staggered path, when a full-span item appears among the first spanCount
     * real positions; once set it is kept for every later call.
     */
    private int firstFullSpanPosition = -1;//第一个全屏位置

    public GridEdgeSpacingDecoration(int spacing) {
        this(spacing, true);
    }

    public GridEdgeSpacingDecoration(int spacing, boolean includeEdge) {
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    /**
     * 设置底部个数
     */
    public GridEdgeSpacingDecoration setFooterCount(int footerCount) {
        this.footerCount = footerCount;
        return this;
    }

    /**
     * 设置底部和顶部的个数
     */
    public GridEdgeSpacingDecoration setHeaderAndFooterCount(int headerCount, int footerCount) {
        // Returns this so the counts can be chained onto the constructor.
        this.headerCount = headerCount;
        this.footerCount = footerCount;
        return this;
    }

    /**
     * 设置顶部个数
     */
    public GridEdgeSpacingDecoration setHeaderCount(int headerCount) {
        this.headerCount = headerCount;
        return this;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        // Index of the last adapter item, not the count: with 10 items it is 9, so footerCount 1
        // skips position 9 alone.
        final int itemCount = state.getItemCount() - 1;
        final int itemPosition = parent.getChildAdapterPosition(view);
        // Returning without touching outRect leaves the zero insets RecyclerView sets before each
        // decoration call. A view with no adapter position (NO_POSITION, -1) also returns here
        // when headerCount is not negative.
        if (itemPosition < headerCount) {
            return;
        }
        if (itemPosition > itemCount - footerCount) {
            return;
        }
        final RecyclerView.LayoutManager manager = parent.getLayoutManager();
        int columnIndex = 0;//item的列索引值
        boolean isFullSpan = false;//宽度是否全部展示
        int realRowIndex = -1;//GridLayoutManager时才会有值；用于标识当前的item是第几行，若为-1代表无效
        if (manager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            final GridLayoutManager.SpanSizeLookup spanSizeLookup = gridLayoutManager.getSpanSizeLookup();
            final int count = gridLayoutManager.getSpanCount();
            final int spanSize = spanSizeLookup.getSpanSize(itemPosition);
            orientation = gridLayoutManager.getOrientation();
            // Dividing by spanSize turns spans into columns of this item's width: with 4 spans and
            // spanSize 2, spanCount becomes 2 and span index 2 gives columnIndex 1.
            spanCount = count / spanSize;
            columnIndex = spanSizeLookup.getSpanIndex(itemPosition, count) / spanSize;
            realRowIndex = spanSizeLookup.getSpanGroupIndex(itemPosition, count) - headerCount;
        } else if (manager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager gridLayoutManager = (StaggeredGridLayoutManager) manager;
            final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
            orientation = gridLayoutManager.getOrientation();
            columnIndex = layoutParams.getSpanIndex();
            isFullSpan = layoutParams.isFullSpan();
            // Here spanCount is the raw lane count, because full-span items are flagged by
            // isFullSpan rather than given a span size.
            spanCount = gridLayoutManager.getSpanCount();
        }
        //真实的item的位置，不包含header的个数
        final int finalItemPosition = itemPosition - headerCount;

        if (includeEdge) {
            if (isFullSpan) {
                //如果是全排列，左右没有间距
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // With edges, each column's two sides add up to spacing*(spanCount+1)/spanCount,
                // keeping items equal: spacing 30 and spanCount 3 give left/right 30/10, 20/20,
                // 10/30, leaving 30 at both outer edges and between neighbours.
                if (orientation == RecyclerView.VERTICAL) {
                    //如果是垂直方向的布局,每个item左右都有间距
                    outRect.left = spacing - columnIndex * spacing / spanCount;
                    outRect.right = (columnIndex + 1) * spacing / spanCount;
                } else {
                    //水平方向布局，每个item上下都有间距
                    outRect.top = spacing - columnIndex * spacing / spanCount;
                    outRect.bottom = (columnIndex + 1) * spacing / spanCount;
                }
            }
            //处理第一排的间隔
            if (realRowIndex > -1) {
                //GridLayoutManager时
                if (realRowIndex < 1 && finalItemPosition < spanCount) {
                    //第一排加上间隔
                    if (orientation == RecyclerView.VERTICAL) {
                        outRect.top = spacing;
                    } else {
                        outRect.left = spacing;
                    }
                }
            } else {
                if (firstFullSpanPosition == -1 && finalItemPosition < spanCount && isFullSpan) {
                    //记录第一个全屏的Span的位置
                    firstFullSpanPosition = finalItemPosition;
                }
                // Example with spanCount 2 and a full-span item at position 1: position 0 gets
                // leading spacing, the full-span item does not because 1 < 1 fails, and later
                // positions fail position < spanCount.
                boolean isFirstRows = (firstFullSpanPosition == -1 || finalItemPosition < firstFullSpanPosition) && finalItemPosition < spanCount;
                if (isFirstRows) {
                    //第一排增加顶部边距
                    if (orientation == RecyclerView.VERTICAL) {
                        //垂直方向顶部需要一个
                        outRect.top = spacing;
                    } else {
                        //水平方向左边需要一个
                        outRect.left = spacing;
                    }
                }
            }

            //底部都要加间距
            if (orientation == RecyclerView.VERTICAL) {
                // Together with the first row's leading spacing, this trailing spacing leaves
                // exactly one spacing between rows and at both ends.
                outRect.bottom = spacing;
            } else {
                outRect.right = spacing;
            }
        } else {
            if (isFullSpan) {
                //左右间隔没有，全排列
                outRect.left = 0;
                outRect.right = 0;
            } else {
                // Without edges, the spacing is split so each item loses the same amount: spacing
                // 30 and spanCount 3 give left/right 0/20, 10/10, 20/0, so outer edges are flush
                // and neighbours sit 30 apart.
                if (orientation == RecyclerView.VERTICAL) {
                    //如果是垂直方向的布局
                    // 为了让每个Item的尺寸相同，将间隙平均分配给每个Item
                    outRect.left = columnIndex * spacing / spanCount;
                    outRect.right = spacing - (columnIndex + 1) * spacing / spanCount;
                } else {
                    //水平方向布局
                    outRect.top = columnIndex * spacing / spanCount;
                    outRect.bottom = spacing - (columnIndex + 1) * spacing / spanCount;
                }
            }
            // Leading spacing goes on every row but the first, so rows are one spacing apart and
            // the first row is flush with the start.
            if (realRowIndex > -1) {
                //GridLayoutManager时
                if (realRowIndex >= 1) {
                    //除第一排外都加上间隔
                    if (orientation == RecyclerView.VERTICAL) {
                        //垂直方向顶部需要一个
                        outRect.top = spacing;
                    } else {
                        //水平方向左边需要一个
                        outRect.left = spacing;
                    }
                }
            } else {
                // Same recording as in the edge branch; since includeEdge never changes after
                // construction, only one of the two recordings ever runs for a given instance.
                if (firstFullSpanPosition == -1 && finalItemPosition < spanCount && isFullSpan) {
                    //记录第一个全屏的Span的位置
                    firstFullSpanPosition = finalItemPosition;
                }
                // Once any full-span item is recorded, only positions before it count as first row. With
                // spanCount 3 and a full-span item at 1, positions 1 and 2 both get leading
                // spacing.
                boolean isFirstRows = (finalItemPosition < spanCount) && !(isFullSpan && finalItemPosition != 0) && !(firstFullSpanPosition != -1 && finalItemPosition > firstFullSpanPosition);//第一排并且没有全排列
                // A full-span item at any position other than 0 always lands here, so it is
                // separated from the items before it.
                if (!isFirstRows) {
                    //不是第一排，增加顶部边距
                    if (orientation == RecyclerView.VERTICAL) {
                        //垂直方向顶部需要一个
                        outRect.top = spacing;
                    } else {
                        //水平方向左边需要一个
                        outRect.left = spacing;
                    }
                }
            }
        }
    }
}
