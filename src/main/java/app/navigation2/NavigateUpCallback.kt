/*
 * Adapts a Boolean-returning lambda to AppBarConfiguration's navigate-up listener; the lambda's
 * result is returned unchanged.
 */
package app.navigation2

import androidx.navigation.ui.AppBarConfiguration

class NavigateUpCallback(private val callback: () -> Boolean) : AppBarConfiguration.OnNavigateUpListener {

    override fun onNavigateUp(): Boolean {
        return callback()
    }

}
