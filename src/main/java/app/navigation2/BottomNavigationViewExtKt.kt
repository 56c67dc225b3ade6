/*
 * Links the bottom navigation view's menu items to the NavController's destinations through
 * NavigationUI.
 */
package app.navigation2

import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI
import com.google.android.material.bottomnavigation.BottomNavigationView

fun BottomNavigationView.setupBottomNav(navController: NavController) {
    NavigationUI.setupWithNavController(this, navController)
}
