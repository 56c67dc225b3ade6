/*
 * Links the navigation drawer view's menu items to the NavController's destinations through
 * NavigationUI.
 */
package app.navigation2

import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.navigation.NavigationView

fun NavigationView.setupNavView(navController: NavController) {
    NavigationUI.setupWithNavController(this, navController)
}
