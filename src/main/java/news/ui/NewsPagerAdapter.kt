package news.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.u_2
import app.news.config.NewsListFragment
import com.quavibex.user.news.model.BaseDictTypeBean

/***
 * 描述： 资讯分类
 */
class NewsPagerAdapter(
    fm: FragmentManager, private val categoryId: Int = 0,
    private val sourceFlag: Int = -1
) : u_2(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var types: List<BaseDictTypeBean>? = null
    var currentFragment: NewsListFragment? = null

    /**
     * Only delegates; it adds no behaviour of its own.
     */
    override fun b(container: ViewGroup, position: Int, obj: Any) {
        super.b(container, position, obj)
    }

    override fun e(): Int {
        return types?.size ?: 0
    }

    override fun g(position: Int): CharSequence? {
        return types?.get(position)?.getName()
    }

    /**
     * A missing type id becomes 0; categoryId and sourceFlag are passed unchanged to every page.
     */
    override fun v(position: Int): Fragment {
        return NewsListFragment.create(types?.get(position)?.getId() ?: 0, categoryId, sourceFlag)
    }

    fun setTypes(types: List<BaseDictTypeBean>?) {
        this.types = types
        l()
    }

    /**
     * Records the page the pager reports as current, so callers can reach the visible list
     * fragment.
     */
    override fun q(container: ViewGroup, position: Int, objects: Any) {
        super.q(container, position, objects)
        if (objects is NewsListFragment) {
            currentFragment = objects
        }
    }

    /**
     * POSITION_NONE makes the pager drop and recreate every page after setTypes, so pages never
     * keep an outdated type.
     */
    override fun f(`object`: Any): Int {
        return POSITION_NONE
    }


}
