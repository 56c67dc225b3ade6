package app.widget

import com.google.android.material.appbar.AppBarLayout
import kotlin.math.abs

/**
 * Reports whether the app bar is fully scrolled away: on every offset change
 * (onVerticalOffsetChanged) and once per change of that state (onFoldChanged).
 */
abstract class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
    /**
     * Null until the first offset, so the first offset change always reaches onFoldChanged.
     */
    private var folded: Boolean? = null

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val range = appBarLayout?.totalScrollRange ?: 0
        // A bar with no scroll range never counts as folded.
        val isFold = range > 0 && abs(verticalOffset) >= range
        onVerticalOffsetChanged(appBarLayout, isFold)
        // onFoldChanged fires only when the state flips.
        if (folded != isFold) {
            folded = isFold
            onFoldChanged(appBarLayout, isFold)
        }
    }

    open fun onVerticalOffsetChanged(appBarLayout: AppBarLayout?, isFullScreen: Boolean) {}

    open fun onFoldChanged(appBarLayout: AppBarLayout?, isFold: Boolean) {}
}
