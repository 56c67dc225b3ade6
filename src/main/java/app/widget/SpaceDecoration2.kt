package app.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.log.ScreenUtils

/**
 * Spacing for a staggered grid of spanCount columns: horizontalDp between columns, verticalDp
 * below every item. The column comes from the item's span index, not its position.
 */
class SpaceDecoration2(
    private val spanCount: Int,
    horizontalDp: Float,
    verticalDp: Float
) : RecyclerView.ItemDecoration() {
    private val horizontal = ScreenUtils.dp2px(horizontalDp)
    private val vertical = ScreenUtils.dp2px(verticalDp)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val params = view.layoutParams
        // The span index keeps columns right when items of a staggered grid are not laid out in
        // position order.
        val column = if (params is StaggeredGridLayoutManager.LayoutParams) params.spanIndex
        else parent.getChildAdapterPosition(view) % spanCount
        // Each item gives up horizontal in total, split so all columns keep the same width. With 3
        // columns and 30 px, left/right are 0/20, 10/10 and 20/0, and every gap is 30 px.
        outRect.left = column * horizontal / spanCount
        outRect.right = horizontal - (column + 1) * horizontal / spanCount
        outRect.bottom = vertical
    }
}
