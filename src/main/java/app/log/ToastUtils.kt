/*
 * Shows toasts through one shared Toast field. Each call cancels the toast held from the previous
 * call before making a new one, so only the latest message stays visible. The public methods take
 * their Context from AppContextHolder, which must be set first or the lateinit read throws.
 */
package app.log

import android.content.Context
import android.os.Build
import android.text.Html
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.Toast

import com.quavibex.zbase.R

/**
 *  Toast封装类
 */
object ToastUtils {
    private var toast: Toast? = null

    /**
     * 展示一个吐司
     */
    private fun show(context: Context, msg: String, duration: Int) {
        if (toast != null) {
            toast!!.cancel() //取消上一个Toast
            toast = null
        }
        toast = Toast.makeText(context, null, duration)
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            // Below API 30 the message is wrapped in HTML for white text, so any markup inside msg
            // is interpreted as well. The toast is also centered and given a drawable background
            // with padding in raw pixels.
            val html = "<font color='#FFFFFF'>" + msg + "</font>"
            toast!!.setText(Html.fromHtml(html))
            toast!!.setGravity(Gravity.CENTER, 0, 0)
            if (toast!!.view != null) {
                // This cast requires the default toast view to be a LinearLayout.
                val toastView = toast!!.view as LinearLayout
                val background = context.getResources().getDrawable(R.drawable.base_shape_toast_bg)
                toastView.background = (background)
                toastView.setPadding(25, 16, 25, 16)
            }
        } else {
            toast!!.setText(msg)
        }
        toast!!.show()
    }

    /**
     * 展示一个吐司
     */
    fun showShort(msg: String) {
        show(AppContextHolder.mContext, msg, Toast.LENGTH_SHORT)
    }

    /**
     * 展示一个吐司
     */
    fun showLong(msg: String) {
        show(AppContextHolder.mContext, msg, Toast.LENGTH_LONG)
    }
}
