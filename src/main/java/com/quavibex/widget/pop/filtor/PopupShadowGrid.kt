/*
 * A partial-shadow popup that shows selectable items in a four-column grid and lets the user pick,
 * reset and confirm. While the popup is open, its edits go to a copy and not to the caller's
 * items: syncSelectedItems copies each item's flag and label into a NamedItem list that
 * FilterAdapter shows. Reset clears only that copy. Confirm writes the copy back into the items by
 * index, passes the selected items to sureCallback and dismisses. Because onShow resyncs, edits
 * left unconfirmed when the popup closes are discarded on the next show.
 */
package com.quavibex.widget.pop.filtor

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.impl.PartShadowPopupView
import com.quavibex.widget.R
import grid.decor.GridSpacingItemDecoration
import app.filter.FilterCallback
import app.filter.NamedItem
import app.filter.SelectableItem

@SuppressLint("ViewConstructor")
class PopupShadowGrid<T : SelectableItem>(
    context: Context,
    callback: ((List<T>) -> Unit)? = null,
    private var maxLimit: Int = 0,
    private var maxSelectedListener: (() -> Unit)? = null
) : PartShadowPopupView(context), FilterCallback {

    private var filterRv: RecyclerView? = null
    private var resetBtn: TextView? = null
    private var sureBtn: TextView? = null
    private var adapter: FilterAdapter? = null

    private var items: List<T>? = null
    private var selectedItems: List<NamedItem>? = null

    private var sureCallback: ((List<T>) -> Unit)? = callback

    override fun onCreate() {
        super.onCreate()
        filterRv = findViewById(R.id.filterRv)
        resetBtn = findViewById(R.id.resetBtn)
        sureBtn = findViewById(R.id.sureBtn)

        filterRv?.layoutManager = GridLayoutManager(context, 4, RecyclerView.VERTICAL, false)
        filterRv?.addItemDecoration(
            GridSpacingItemDecoration(
                4,
                8f,
                8f
            )
        )

        adapter = FilterAdapter(maxLimit = maxLimit, maxSelectedListener = maxSelectedListener)
        filterRv?.adapter = adapter

        resetBtn?.setOnClickListener(this::onResetClick)
        sureBtn?.setOnClickListener(this::onSureClick)

        // setItems may have run before onCreate, while adapter was still null, so the copy is
        // rebuilt here now that the adapter exists.
        syncSelectedItems()
    }

    override fun onShow() {
        super.onShow()
        syncSelectedItems()
    }

    private fun onResetClick(view: View) {
        selectedItems?.forEach {
            it.isSelected = false
        }
        adapter?.notifyDataSetChanged()
    }

    private fun onSureClick(view: View) {
        val list = ArrayList<T>()
        val reses = selectedItems
        // The copy is matched to items only by position, so it is applied only when the sizes
        // agree; otherwise the callback gets an empty list and items keep their flags. With 3
        // items and copied flags true, false, true, items 0 and 2 become selected and are passed
        // on.
        if (reses != null && items != null && reses.size == items!!.size) {
            items!!.forEachIndexed { index, t ->
                t.isSelected = reses[index].isSelected
                if (t.isSelected) {
                    list.add(t)
                }
            }
        }

        sureCallback?.invoke(list)

        dismiss()
    }

    fun setItems(items: List<T>?): PopupShadowGrid<T> {
        this.items = items
        syncSelectedItems()
        return this
    }

    /**
     * Replaces the items without rebuilding the copy, so the grid shows the previous flags until
     * the next onShow or setItems, and a confirm in between applies those old flags by position.
     */
    fun setItemsWithoutRefresh(items: List<T>?): PopupShadowGrid<T> {
        this.items = items
        return this
    }

    fun setSureCallback(callback: ((List<T>) -> Unit)?) {
        sureCallback = callback
    }

    // 复制当前选中状态交给适配器展示
    private fun syncSelectedItems() {
        this.selectedItems = items?.map {
            NamedItem(it.isSelected, it.getLabel())
        }
        adapter?.items = selectedItems
    }

    override fun getImplLayoutId(): Int {
        return R.layout._widget_popup_shadow_grid_layout
    }

    override fun onCancel() {
    }

    override fun onConfirm() {
    }
}
