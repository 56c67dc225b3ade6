package dialog

import android.content.Context
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.SingleButtonPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

/**
 * Builds the app's popups on XPopup: [ConfirmDialogBuilder] collects how a popup may be dismissed
 * and applies it to a custom popup or to a single-button confirm popup; show() on the result
 * displays it. The setXxx names are the same options under the names some callers use.
 */
object DialogFactory {

    class ConfirmDialogBuilder(private val context: Context?) {

        private val builder = XPopup.Builder(context)

        /**
         * Each option returns this builder, so calls can be chained. The options take effect on
         * the popup passed to asCustom.
         */
        fun isDestroyOnDismiss(destroy: Boolean) = apply { builder.isDestroyOnDismiss(destroy) }

        fun destroyOnDismiss(destroy: Boolean) = isDestroyOnDismiss(destroy)

        fun setDestroyOnDismiss(destroy: Boolean) = isDestroyOnDismiss(destroy)

        fun dismissOnTouchOutside(dismiss: Boolean) = apply { builder.dismissOnTouchOutside(dismiss) }

        fun setDismissOnTouchOutside(dismiss: Boolean) = dismissOnTouchOutside(dismiss)

        fun setCanceledOnTouchOutside(dismiss: Boolean) = dismissOnTouchOutside(dismiss)

        fun dismissOnBackPressed(dismiss: Boolean) = apply { builder.dismissOnBackPressed(dismiss) }

        fun setDismissOnBackPressed(dismiss: Boolean) = dismissOnBackPressed(dismiss)

        fun setDismissOnBackPress(dismiss: Boolean) = dismissOnBackPressed(dismiss)

        /**
         * Cancelable maps only to back-press dismissal; touching outside is set separately.
         */
        fun setCancelable(cancelable: Boolean) = dismissOnBackPressed(cancelable)

        /** Applies the collected options to [popup] and returns it. */
        fun <T : BasePopupView> asCustom(popup: T): T {
            builder.asCustom(popup)
            // The popup itself is returned with its own type T, so callers keep its specific API
            // rather than BasePopupView.
            return popup
        }

        fun <T : BasePopupView> setContentView(popup: T): T = asCustom(popup)

        /** A confirm popup with a title, content and one button (the cancel button is hidden when [isHideCancel]). */
        fun asSingleButton(
            title: CharSequence?,
            content: CharSequence?,
            confirmText: CharSequence?,
            confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?,
            isHideCancel: Boolean
        ): SingleButtonPopupView {
            // context must be non-null here; a null context throws NullPointerException from the
            // !! operator.
            val popup = SingleButtonPopupView(context!!)
                .withTitleAndContent(title, content)
                .withConfirmText(confirmText)
                .withListeners(confirmListener, cancelListener)
            popup.isHideCancel = isHideCancel
            return asCustom(popup)
        }
    }
}
