/*
 * Supplies one SearchNewsListFragment page per news type, titled with that type's name, with only
 * the visible page resumed. setTypes replaces the list, and a null list gives no pages.
 */
package news.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.news.config.SearchNewsListFragment
import com.quavibex.user.news.model.BaseDictTypeBean

/***
 * 描述： 资讯分类
 */
class TypePagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var types: List<BaseDictTypeBean>? = null

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    override fun getCount(): Int {
        return types?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return types?.get(position)?.name
    }

    override fun getItem(position: Int): Fragment {
        // The id is passed on as a nullable value; unlike NewsPagerAdapter, there is no fallback
        // to 0.
        val type = types?.get(position)?.id
        return SearchNewsListFragment.create(type)
    }

    fun setTypes(types: List<BaseDictTypeBean>?) {
        this.types = types
        notifyDataSetChanged()
    }

}
