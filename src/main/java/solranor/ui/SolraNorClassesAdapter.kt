/*
 * A ViewPager2 adapter that creates one SolraNorFragment per class bean and passes the bean's id,
 * or 0 when it is missing.
 */
package solranor.ui

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.quavibex.user.machine.model.SolraNorClassesBean

class SolraNorClassesAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {

    private var classBeans: List<SolraNorClassesBean>? = null
    private var generation = 0

    override fun createFragment(position: Int): Fragment {
        val Id = classBeans?.get(position)?.id?:0
        return SolraNorFragment.newInstance(Id)
    }

    override fun getItemCount(): Int = classBeans?.size ?: 0

    /**
     * The generation goes in the upper 32 bits and the position in the lower 32. For example,
     * generation 3 and position 2 give 12884901890.
     */
    override fun getItemId(position: Int): Long = (generation.toLong() shl 32) or position.toLong()

    /**
     * An id is valid only if it is from the current generation and its position is within the
     * list, so every fragment from before the last setClassBeans is dropped.
     */
    override fun containsItem(itemId: Long): Boolean =
        (itemId ushr 32).toInt() == generation && (itemId and 0xFFFFFFFFL) < itemCount

    fun setClassBeans(classBeans: List<SolraNorClassesBean>?) {
        this.classBeans = classBeans
        // Bumping the generation gives every page a new id, so all pages are rebuilt.
        generation++
        notifyDataSetChanged()
    }
}
