/*
 * Dialog action whose execute body is empty, so running it does nothing.
 */
package app.action

import android.content.Context

class HomeShadowDialogAction(context: Context) : DialogAction(context) {
    override fun execute() {

    }
}
