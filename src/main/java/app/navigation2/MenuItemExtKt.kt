/*
 * Navigates to the destination matching this menu item and returns whether NavigationUI handled
 * it.
 */
package app.navigation2

import android.view.MenuItem
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

fun MenuItem.handleNavItemSelected(navController: NavController): Boolean {
    return NavigationUI.onNavDestinationSelected(this, navController)
}
