package app.praise2

import com.quavibex.user.setting.bean.PraiseBean

/**
 * Click callback the adapter gives each row binding; the bean may be null.
 */
interface PraiseItemListener {
    fun onItemClick(bean: PraiseBean?)
}
