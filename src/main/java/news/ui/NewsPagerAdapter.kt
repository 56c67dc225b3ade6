/*
 * Supplies one NewsListFragment page per news category type, titled with that type's name, and
 * records which page is on screen. Each page is built from the type id plus the categoryId and
 * sourceFlag given in the constructor. setTypes replaces the list, and only the visible fragment
 * is resumed.
 */
package news.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.news.config.NewsListFragment
import com.quavibex.user.news.model.BaseDictTypeBean

/***
 * 描述： 资讯分类
 */
class NewsPagerAdapter(
    fm: FragmentManager, private val categoryId: Int = 0,
    private val sourceFlag: Int = -1
) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var types: List<BaseDictTypeBean?>? = null
    var currentFragment: NewsListFragment? = null

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        super.destroyItem(container, position, obj)
    }

    override fun getCount(): Int {
        return types?.size ?: 0
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return types?.get(position)?.name
    }

    override fun getItem(position: Int): Fragment {
        // A null entry or a null id becomes 0 before the fragment is created.
        return NewsListFragment.create(types?.get(position)?.id ?: 0, categoryId, sourceFlag)
    }

    fun setTypes(types: List<BaseDictTypeBean?>?) {
        this.types = types
        notifyDataSetChanged()
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, objects: Any) {
        super.setPrimaryItem(container, position, objects)
        // currentFragment follows the page the pager makes primary, so callers can reach the
        // visible list. It keeps its last value if the primary object is another kind of fragment.
        if (objects is NewsListFragment) {
            currentFragment = objects
        }
    }

    /**
     * Returning POSITION_NONE makes the pager drop and rebuild every page after setTypes, so no
     * page keeps a fragment from the old type list.
     */
    override fun getItemPosition(`object`: Any): Int {
        return POSITION_NONE
    }


}
