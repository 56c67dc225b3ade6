package grid.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.log.ScreenUtils;

/**
 * grid间距处理
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

    private int spanCount;
    private int spacing;
    private boolean includeEdge;
    private int verticalSpacing;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.verticalSpacing = spacing;
        this.includeEdge = includeEdge;
    }

    /** Horizontal and vertical spacing in dp, without outer edges. */
    public GridSpacingItemDecoration(int spanCount, float horizontalDp, float verticalDp) {
        this(spanCount, ScreenUtils.dp2px(horizontalDp), false);
        this.verticalSpacing = ScreenUtils.dp2px(verticalDp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
         int position = parent.getChildAdapterPosition(view); // item position
         int column = position % spanCount; // item column
        if (includeEdge) {
            // spacing - column * ((1f / spanCount) * spacing)
            outRect.left = spacing - column * spacing / spanCount; // spacing - column *
            // ((1f / spanCount) *
            // spacing)

            outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

            if (position < spanCount) { // top edge
                outRect.top = spacing;
            }
            outRect.bottom = spacing; // item bottom
        } else {
            outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
            outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) *
            // ((1f /    spanCount) * spacing)
            if (position < spanCount) {
                outRect.top = verticalSpacing; // item top
            }
            outRect.bottom = verticalSpacing; // item bottom
        }

    }
}
