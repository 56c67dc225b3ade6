package app.binding2

import android.graphics.Typeface
import android.widget.TextView
import androidx.databinding.BindingAdapter
import app.log.AppContextHolder

/**
 * DataBinding 数据绑定（iconfont 图标）
 *
 */

object IconFontBindings {

    /**
     * iconfont 图标 字符转文字图片
     *
     * @param view 显示图标的 TextView
     * @param string 图标字符，如 &#xxxx;
     */

    @BindingAdapter("icon_font")

    @JvmStatic

    fun setIconFont(view: TextView, string: String) {

        // iconfont文件路径

        val iconTypeface = Typeface.createFromAsset(AppContextHolder.getAppContext().getAssets(), "iconfont/iconfont.ttf")

        view.typeface = iconTypeface

        view.text = string

    }

}
