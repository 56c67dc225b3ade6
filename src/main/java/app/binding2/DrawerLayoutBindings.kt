/*
 * Two-way binding of whether a DrawerLayout's right drawer is open. The setter opens or closes the
 * drawer, and a drawer listener reports finished opens and closes through
 * on_right_drawer_status_changed. isRightDrawerOpen then reads the state back.
 */
package app.binding2

import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.drawerlayout.widget.DrawerLayout

/**
 * DrawerLayout 相关绑定
 *
 */

object DrawerLayoutBindings {


    @InverseBindingAdapter(attribute = "right_drawer_is_open", event = "on_right_drawer_status_changed")

    @JvmStatic

    fun isRightDrawerOpen(view: DrawerLayout): Boolean {

        // 5 即 Gravity.RIGHT

        return view.isDrawerOpen(5)

    }


    @BindingAdapter("right_drawer_is_open")

    @JvmStatic

    fun setRightDrawerOpen(view: DrawerLayout, isOpen: Boolean) {

        // Returning when the state already matches avoids a needless animation. It also ends the
        // loop in which the listener's onChange writes the same value back.
        if (view.isDrawerOpen(5) == isOpen) {

            return

        }

        if (isOpen) {

            view.openDrawer(5)

        } else {

            view.closeDrawer(5)

        }

    }


    @BindingAdapter(value = ["on_right_drawer_status_changed"], requireAll = false)

    @JvmStatic

    fun setRightDrawerListener(view: DrawerLayout, refreshingAttrChanged: InverseBindingListener) {

        val listener = object : DrawerLayout.SimpleDrawerListener() {

            override fun onDrawerClosed(drawerView: View) {

                super.onDrawerClosed(drawerView)

                // Called once the drawer has fully closed or opened, not while it slides.
                refreshingAttrChanged.onChange()

            }


            override fun onDrawerOpened(drawerView: View) {

                super.onDrawerOpened(drawerView)

                refreshingAttrChanged.onChange()

            }

        }

        view.addDrawerListener(listener)

    }

}
