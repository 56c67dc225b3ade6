package utils

import android.view.View
import app.log.SystemUtils

/** Sets a click listener that drops clicks coming within a second of the last accepted one. */
fun View.debounceClick(listener: View.OnClickListener) {
    setOnClickListener { v ->
        if (!SystemUtils.isRapidClick()) {
            listener.onClick(v)
        }
    }
}
