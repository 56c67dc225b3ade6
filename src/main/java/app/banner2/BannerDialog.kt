/*
 * Builds a non-cancelable dialog that shows one banner image and a cancel button. The nested
 * builder collects the banner and two click listeners through chained setters, then build()
 * inflates a data-bound layout, wires the image to the positive listener and the cancel button to
 * the negative one, and sets the window to 70% of the screen width. Setters must be called before
 * build(), since build() reads the builder's fields only once.
 */
package app.banner2

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.databinding2.DialogBannerBinding
import app.log.ScreenUtils
import com.quavibex.user.R
import com.quavibex.user.zcommon.bean.BannerBean

class BannerDialog : Dialog {

    constructor(context: Context):super(context)

    constructor(context: Context, themeResId: Int):super(context, themeResId) {
    }

    /**
     * The builder keeps state until build(), so each build() call creates a new dialog from the
     * current banner, listeners and theme.
     */
    class BannerDialogBuilder(private val context: Context, private var themeResId: Int) {

        private var banner: BannerBean? = null

        private var positiveListener: DialogInterface.OnClickListener?= null

        private var negativeListener: DialogInterface.OnClickListener? = null

        /**
         * Falls back to R.style.custom_dialog when no theme is given.
         */
        constructor(context: Context) : this(context, R.style.custom_dialog)

        private fun onPositiveClick(dialog: BannerDialog, view:View) {
            // If no positive listener is set, tapping the image does nothing and the dialog stays
            // open.
            positiveListener?.onClick(dialog,DialogInterface.BUTTON_POSITIVE)
        }

        private fun onNegativeClick(dialog: BannerDialog,view: View) {
            // Without a negative listener, cancel simply dismisses; once a listener is set, the
            // dialog closes only if that listener dismisses it.
            if(negativeListener == null){
                dialog.dismiss()
            } else{
                negativeListener?.onClick(dialog,DialogInterface.BUTTON_NEGATIVE)
            }
        }

        fun build():BannerDialog {
            val dialog = BannerDialog(this.context, this.themeResId)
            // Back press and outside taps won't close it, so the cancel button or a listener has
            // to dismiss it.
            dialog.setCancelable(false)//默认不能被取消
            val inflater = LayoutInflater.from(context)
            val binding =  DataBindingUtil.bind<DialogBannerBinding>(inflater.inflate(R.layout.dialog_banner_layout, null)) as DialogBannerBinding?
            binding?.bannerImage?.setOnClickListener { onPositiveClick(dialog, it) }
            binding?.cancelButton?.setOnClickListener { onNegativeClick(dialog, it) }
            // If no banner was set, the layout's banner variable is left unset.
            banner?.let {
                binding?.banner = it
            }

            // The !! throws if binding failed and is null, so the layout must be a data-binding
            // layout.
            dialog.setContentView((binding?.root!!), ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT))

            val params = dialog.window?.attributes

            params?.height = WindowManager.LayoutParams.WRAP_CONTENT
            // The width is 70% of the screen width truncated to an Int, for example 1080 px gives
            // 756.
            params?.width = (ScreenUtils.getScreenWidth() * 0.7).toInt()
            params?.gravity = Gravity.CENTER

            return dialog
        }

        fun getContext():Context {
            return context
        }
        fun getThemeResId():Int {
            return themeResId
        }
        fun setBanner(banner: BannerBean?):BannerDialogBuilder {
            this.banner = banner
            return this
        }
        fun setNegativeListener(listener: DialogInterface.OnClickListener):BannerDialogBuilder {
            this.negativeListener = listener
            return this
        }
        fun setPositiveListener(listener: DialogInterface.OnClickListener):BannerDialogBuilder {
            this.positiveListener = listener
            return this
        }
        /**
         * Unlike the other setters, this returns Unit and can't be chained, and it affects only
         * later build() calls.
         */
        fun setThemeResId(themeResId: Int) {
            this.themeResId = themeResId
        }
    }


}
