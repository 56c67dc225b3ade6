/*
 * Implements MainService navigation around the main screen: it opens MainActivity or the start
 * screen through the router, acts directly on a MainActivity instance when given one, and
 * otherwise falls back to routing.
 */
package com.quavibex.user.open

import android.content.Context
import android.content.Intent
import com.quavibex.user.MainActivity
import com.xiaojinzi.component.anno.ServiceAnno
import com.xiaojinzi.component.impl.Router
import login3.LoginStateHolder
import mainapi.MainService

@ServiceAnno(MainService::class)
class MainOpenService : MainService {

    override fun openMainActivity(bundleString: String?) {
        // CLEAR_TOP clears the activities above an existing MainActivity in the stack; a null
        // bundleString is passed on as is.
        Router.with().hostAndPath("base/MainActivity").putString("bundle", bundleString)
            .addIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            .forward()
    }

    override fun openStartActivity() {
        Router.with().hostAndPath("base/StartActivity").forward()
    }

    override fun hideInitLoadProgress(context: Context) {
        if (context is com.quavibex.user.MainActivity) {
            context.refreshInsuranceFragments()
        }
    }

    override fun finishOtherActivityExceptMain() {
        com.kunminx.architecture.ui.page.ActivityStackManager.finishAllActivitiesExcept(com.quavibex.user.MainActivity::class.java)
    }

    /**
     * For example, from a MainActivity context index 2 switches tabs in place; from any other
     * context the index travels as an extra to MainActivity via the router.
     */
    override fun changeBottomIndicator(context: Context, index: Int) {
        if (context is MainActivity) {
            context.routeToIndex(index)
        } else {
            Router.with().hostAndPath("base/MainActivity").putInt("index", index)
                .addIntentFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .forward()
        }
    }

    override fun controlBottomBar(visible: Boolean) {
        // The visible flag is stored as the loading state in LoginStateHolder.
        LoginStateHolder.setLoading(visible)
    }
}
