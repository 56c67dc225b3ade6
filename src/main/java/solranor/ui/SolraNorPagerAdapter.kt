/*
 * A classic ViewPager adapter that builds one SolraNorFragment per class bean and uses each bean's
 * name as the page title. setClassBeans replaces the list and notifies the pager. setPrimaryItem
 * records the fragment now shown in currentFragment so callers can reach it.
 */
package solranor.ui

import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.quavibex.user.machine.model.SolraNorClassesBean

/**
 * Behavior 1 is BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT: only the primary page is resumed, and the
 * others stop at STARTED.
 */
class SolraNorPagerAdapter(fm: FragmentManager) :
    FragmentStatePagerAdapter(fm, 1) {

    private var classBeans: List<SolraNorClassesBean>? = null

    override fun getCount(): Int = classBeans?.size ?: 0

    override fun getPageTitle(position: Int): CharSequence? =
        classBeans?.get(position)?.name

    // Every page is reported as changed, so pages are rebuilt after a data update
    override fun getItemPosition(`object`: Any): Int = -2

    override fun getItem(position: Int): Fragment {
        // A missing bean or id falls back to category 0.
        var id: Int = classBeans?.get(position)?.id ?: 0
        return SolraNorFragment.newInstance(id)
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        super.destroyItem(container, position, `object`)
    }

    fun setClassBeans(classBeans: List<SolraNorClassesBean>?) {
        this.classBeans = classBeans
        notifyDataSetChanged()
    }

    /**
     * 存储当前显示的Fragment
     */
    var currentFragment: SolraNorFragment? = null

    override fun setPrimaryItem(container: ViewGroup, position: Int, `object`: Any) {
        super.setPrimaryItem(container, position, `object`)
        // Only SolraNorFragment objects are kept; any other object leaves currentFragment
        // unchanged.
        if (`object` is SolraNorFragment) {
            currentFragment = `object`
        }
    }
}
