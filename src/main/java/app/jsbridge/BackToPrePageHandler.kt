/*
 * Handles the backToPrePage bridge command by closing the calling screen; param and callback go
 * unused.
 */
package app.jsbridge

import android.app.Activity
import android.content.Context
import app.bridge2.Command
import app.bridge2.ResultListener

class BackToPrePageHandler : Command {
    override fun getName(): String = "backToPrePage"
    override fun getCode(): Int = 273

    override fun execute(context: Context?, param: String?, callback: ResultListener?) {
        // A null or non-Activity context does nothing.
        if (context is Activity) {
            context.finish()
        }
    }
}
