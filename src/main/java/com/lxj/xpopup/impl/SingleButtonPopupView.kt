/*
 * A centered popup with a title, a content text, a cancel button and a confirm button. Callers set
 * texts, colors and listeners through the fields or the chainable with* methods before the popup
 * is created, and onCreate reads them once. onCreate finds the four views in the layout chosen by
 * getImplLayoutId, wires the clicks, hides an empty title or content and an optionally hidden
 * cancel button, then calls applyLightTheme. applyLightTheme uses the library's default colors and
 * confirm background wherever a custom value is null.
 */
package com.lxj.xpopup.impl

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.lxj.xpopup.R
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener
import com.lxj.xpopup.util.XPopupUtils

/**
 * Description: 居中显示，有取消和确定按钮
 *
 */
@SuppressLint("ViewConstructor")
class SingleButtonPopupView : CenterPopupView {

    /**
     * These stay null until onCreate finds them; a custom layout without one of these ids leaves
     * that field null, and every use goes through ?. so it is skipped.
     */
    var tv_title: TextView? = null
    var tv_content: TextView? = null

    var tv_cancel: TextView? = null

    var tv_confirm: TextView? = null

    /**
     * Read only in onCreate, so setting these after the popup is created does not update the
     * views.
     */
    var title: CharSequence? = null
    var content: CharSequence? = null
    var confirmText: CharSequence? = null

    var isHideCancel: Boolean = false

    /**
     * A null color means applyLightTheme uses the library's default color resource instead.
     */
    var titleTextColor: Int? = null
    var contentTextColor: Int? = null
    var confirmTextColor: Int? = null
    var confirmBg: Drawable? = null

    /**
     * A Gravity value such as Gravity.START; null means Gravity.CENTER.
     */
    var contentGravity: Int? = null

    var cancelListener: OnCancelListener? = null
    var confirmListener: OnConfirmListener? = null

    constructor (context: Context) : super(context)

    constructor (
        context: Context,
        @LayoutRes bindLayoutId: Int?
    ) : this(context) {
        bindLayoutId?.apply {
            // A null layout id leaves the bindLayoutId field unchanged, so getImplLayoutId falls back to the built-in
            // single-button layout while the field stays 0.
            this@SingleButtonPopupView.bindLayoutId = this
        }
    }

    override fun onCreate() {
        super.onCreate()
        tv_title = findViewById(R.id.tv_title)
        tv_content = findViewById(R.id.tv_content)
        tv_cancel = findViewById(R.id.tv_cancel)
        tv_confirm = findViewById(R.id.tv_confirm)

        //让内容tv_content具有移动效果
        tv_content?.movementMethod = LinkMovementMethod.getInstance()

        // Cancel runs its listener and then always dismisses, whatever autoDismiss is set to.
        tv_cancel?.setOnClickListener {
            cancelListener?.onCancel()
            dismiss()
        }
        tv_confirm?.setOnClickListener {
            confirmListener?.onConfirm()
            // Confirm dismisses only when popupInfo?.autoDismiss is true; a null popupInfo or false autoDismiss keeps the popup
            // open after the listener runs.
            if (popupInfo?.autoDismiss == true) {
                dismiss()
            }

        }

        // TextUtils.isEmpty treats null and "" alike, so either one sets the title to GONE, which
        // also removes the space it takes.
        if (!TextUtils.isEmpty(title)) {
            tv_title?.text = title
        } else {
            tv_title?.visibility = View.GONE
        }


        if (!TextUtils.isEmpty(content)) {
            tv_content?.text = content
        } else {
            tv_content?.visibility = View.GONE
        }
        // Only null falls back to "确定"; an empty string is set as it is, leaving a blank label.
        tv_confirm?.text = confirmText ?: "确定"


        // Acts only when isHideCancel is true; false keeps the visibility the layout gives.
        isHideCancel.takeIf { it }?.let { tv_cancel?.visibility = View.GONE }

        tv_content?.gravity = contentGravity ?: Gravity.CENTER

        // Called last, after the views are found, so the colors reach them.
        applyLightTheme()
    }


    fun withConfirmText(confirmText: CharSequence?): SingleButtonPopupView {
        this.confirmText = confirmText
        return this
    }

    /**
     * Both fields are overwritten, so a call with only a confirm listener clears any cancel
     * listener set earlier.
     */
    fun withListeners(
        confirmListener: OnConfirmListener?,
        cancelListener: OnCancelListener? = null
    ): SingleButtonPopupView {
        this.cancelListener = cancelListener
        this.confirmListener = confirmListener
        return this
    }


    /**
     * A null or empty value for either one hides that view when onCreate runs.
     */
    fun withTitleAndContent(title: CharSequence?, content: CharSequence?): SingleButtonPopupView {
        this.title = title;
        this.content = content
        return this
    }

    override fun getImplLayoutId(): Int {
        // A bindLayoutId of 0 means no custom layout was given; any nonzero id replaces the default
        // single-button layout.
        return if (bindLayoutId == 0) R.layout._xpopup_center_impl_single_btn else bindLayoutId
    }

    override fun applyLightTheme() {
        super.applyLightTheme()
        tv_title?.setTextColor(titleTextColor ?: resources.getColor(R.color._xpopup_title_color))
        // The content default uses the same title color resource as the title.
        tv_content?.setTextColor(contentTextColor ?: resources.getColor(R.color._xpopup_title_color))
        tv_confirm?.setTextColor(
            confirmTextColor ?: resources.getColor(com.lxj.xpopup.R.color._xpopup_text_white_color)
        )
        // The default background comes from XPopupUtils.createDrawable with the primary color
        // resource.
        tv_confirm?.background = confirmBg ?: XPopupUtils.createDrawable(
            resources.getColor(com.lxj.xpopup.R.color._xpopup_primary_color),
            4f
        )

    }
}
