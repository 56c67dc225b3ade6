package app.util

import android.view.View

/**
 * View helpers shared by the list adapters.
 */
object ViewUtils {

    /** Runs [onClick] when [view] is tapped; a null view is ignored. */
    @JvmStatic
    fun setOnClickListener(view: View?, onClick: () -> Unit) {
        // Replaces any listener set earlier; the clicked view is not passed on.
        view?.setOnClickListener { onClick() }
    }
}
