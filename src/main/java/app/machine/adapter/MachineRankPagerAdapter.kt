/*
 * Feeds a ViewPager with one MachineRankView per ranking model, each given the shared click
 * listener. The page object is the view itself, so isViewFromObject is a plain equality check.
 */
package app.machine.adapter

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.quavibex.user.machine.model.MachineRankModel
import com.quavibex.user.machine.view.MachineRankView

class MachineRankPagerAdapter(val listener: MachineRankView.RankClickListener) : PagerAdapter() {

    private var ranks: List<MachineRankModel>? = null

    override fun getCount(): Int {
        return ranks?.size ?: 0
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getItemPosition(obj: Any): Int {
        // Tells the pager that no page keeps its position, so after setRanks every page is
        // destroyed and recreated with the new data.
        return POSITION_NONE
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): View {
        val rankView = MachineRankView(container.context)
        container.addView(rankView)
        // The !! holds because getCount is zero while ranks is null, so no page is created then.
        rankView.rankData = ranks!![position]
        rankView.clickListener = listener
        return rankView
    }

    fun setRanks(ranks: List<MachineRankModel>?) {
        this.ranks = ranks
        notifyDataSetChanged()
    }
}
