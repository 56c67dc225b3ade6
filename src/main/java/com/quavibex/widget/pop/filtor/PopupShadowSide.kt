/*
 * Shows a partial-shadow popup that groups the caller's items into letter sections by indexChar,
 * with a sidebar of letters linked to the list in both directions. The popup works on FilterItem
 * copies of the items, which refreshGroups builds on create, on each show and in
 * setItemsAndRefresh. Only the confirm button writes the copies' selection back to the original
 * items and passes the selected ones to sureCallback. Reset clears just the copies.
 */
package com.quavibex.widget.pop.filtor

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.filter.FilterGroup
import app.filter.FilterAdapter as FilterGroupAdapter
import app.filter.FilterItem
import app.filter.IndexedItem
import app.log.Logger
import com.lxj.xpopup.impl.PartShadowPopupView
import com.quavibex.widget.R
import com.quavibex.widget.group.sidebar.SideBarLayout

class PopupShadowSide<T : IndexedItem>(
    context: Context,
    /**确定回调*/
    var sureCallback: ((List<T>) -> Unit)? = null,
) : PartShadowPopupView(context) {

    /** 筛选项所有数据 */
    private var items: List<T>? = null
    /**
     * groups and letters are rebuilt together in the same order, so letters[i] names groups[i].
     */
    private var groups: MutableList<FilterGroup>? = null
    private var letters: ArrayList<String>? = null

    private var hasPendingChanges: Boolean = false

    //<editor-fold defaultState="collapsed" desc="UI">
    /** 展示 */
    private var recyclerView: RecyclerView? = null
    private var sideBarLayout: SideBarLayout? = null
    private var resetBtn: TextView? = null
    private var sureBtn: TextView? = null
    //</editor-fold>

    private var adapter: FilterGroupAdapter? = null

    override fun onCreate() {
        super.onCreate()

        // 绑定view
        recyclerView = findViewById(R.id.filter_rv)
        sideBarLayout = findViewById(R.id.sideBarLy)
        resetBtn = findViewById(R.id.resetBtn)
        sureBtn = findViewById(R.id.sureBtn)

        val rvLayoutManager = LinearLayoutManager(context,RecyclerView.VERTICAL, false)
        recyclerView?.layoutManager = rvLayoutManager
        adapter = FilterGroupAdapter()
        recyclerView?.adapter = adapter

        resetBtn?.setOnClickListener(::onResetClick)
        sureBtn?.setOnClickListener(::onSureClick)

//        设置recyclerview和sidebarlayout之间的关系
        sideBarLayout?.setSideSelectListener(object : SideBarLayout.SideSelectListener{
            // The sidebar index is passed straight through as the list position with offset 0,
            // which puts that position at the top of the list.
            override fun onSelect(index: Int, showWord: String?) {
                (recyclerView?.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(index,0)
            }
        })

        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                (recyclerView.layoutManager as? LinearLayoutManager)?.let {
                    var pos = it.findFirstVisibleItemPosition()
                    val lastPos = it.findLastVisibleItemPosition()
//                    已滚动到底部时，直接用最后可见项的索引
                    if (pos!=0 && !recyclerView.canScrollVertically(1)) pos = lastPos
                    Logger.d3("event", "scroll pos = $pos")
                    sideBarLayout?.setSelectItem(pos)
                }
            }
        })

        refreshGroups()
    }

    override fun onShow() {
        super.onShow()
        // Rebuilding on every show drops toggles from an earlier showing that were never
        // confirmed, because the copies are recreated from the items' own isSelected.
        refreshGroups()
    }

    /** 重置groups*/
    private fun refreshGroups() {
        if (items == null) {
            groups = null
            letters = null
        } else {
            // mutableMapOf keeps insertion order, so groups follow the first appearance of each
            // indexChar. Items with indexChar a, b, a give group a, holding the first and third
            // items, followed by group b.
            val map = mutableMapOf<String, ArrayList<FilterItem>>()

            items?.forEach { data ->
                if (!map.containsKey(data.indexChar)) {
                    val groupItems = arrayListOf<FilterItem>()
                    map[data.indexChar] = groupItems
                }
                map[data.indexChar]?.add(FilterItem(data.isSelected, data.indexChar, data.getLabel()))
            }

            groups = arrayListOf()
            letters = arrayListOf<String>()
            for (index in map) {
                groups?.add(FilterGroup(index.key, index.value))
                letters?.add(index.key)
            }
        }

        adapter?.setItems(groups)
        sideBarLayout?.setBarCharList(letters)
    }

    /** 重置按钮 */
    private fun onResetClick(v: View) {
        // Only the copies are cleared here; the original items keep their state until confirm.
        this.groups?.forEach { group -> group.items?.forEach { item -> item.isSelected = false } }
        adapter?.notifyDataSetChanged()
    }

    /** 确认按钮 */
    private fun onSureClick(v: View) {
        sureCallback?.invoke(collectSelectedItems())
        dismiss()
    }

    /**设置筛选Item，不会刷新界面
     * @return 返回它自己可以连缀*/
    fun setItemsWithoutRefresh(items: List<T>?): PopupShadowSide<T> {
        // Groups are not rebuilt here; that happens on the next create or show.
        this.items = items
        return this
    }

    /**设置筛选Item，其中会刷新界面*/
    fun setItemsAndRefresh(items:List<T>?):PopupShadowSide<T> {
        this.items = items
        refreshGroups()
        return this
    }


    /**
     * 收集当前筛选器中被选中的所有数据项.
     * * 按索引把分组中的选中状态同步回原数据项
     * @return 被选中的所有数据项
     */
    private fun collectSelectedItems(): List<T> {
        val items = arrayListOf<FilterItem>()
        val result = arrayListOf<T>()
        groups?.forEach { group ->
            group.items?.let { items.addAll(it) }
        }

        // The flattened copies and the regrouped originals line up index by index. For indexChars
        // a, b, a, the copies read a1, a2, b, and groupBy gives the originals in the same order.
        // Each original then takes its copy's isSelected, including false, and selected originals
        // are added to the result in grouped order. The regrouping is repeated once for every
        // copy.
        for ((i, bItem) in items.withIndex()) {
            // Positions pair up by index; items are regrouped by first appearance of each
            // indexChar, the same order refreshGroups builds, so interleaved letters still pair.
            this.items?.groupBy { it.indexChar }?.values?.flatten()?.forEachIndexed{ index,aItem ->
                if (i == index){
                    aItem.isSelected = bItem.isSelected
                    if (aItem.isSelected){
                        aItem.isSelected = true
                        result.add(aItem)
                    }
                }
            }
        }

        return result
    }


    override fun getImplLayoutId(): Int {
        return R.layout._widget_popup_shadow_side_layout
    }
}
