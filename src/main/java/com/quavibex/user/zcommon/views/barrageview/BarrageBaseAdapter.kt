package com.quavibex.user.zcommon.views.barrageview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import java.util.LinkedList

/**
 * Supplies the items of a [BarrageView]: a queue of items still to fly across, each shown with
 * the layout [getItemLayout] names and bound by the holder [onCreateViewHolder] makes.
 */
abstract class BarrageBaseAdapter<T>(data: List<T>?, protected val context: Context) {

    /** Items waiting to be shown, each with how many more times it is to be shown (-1: always). */
    private val pending = LinkedList<Pair<T, Int>>()
    /**
     * The view this adapter restarts when items arrive and whose repeat count new items take. It
     * is null while the adapter is not attached.
     */
    private var barrageView: BarrageView? = null

    init {
        data?.let { addList(it) }
    }

    abstract fun getItemLayout(item: T?): Int

    abstract fun onCreateViewHolder(root: View, viewType: Int): BaseViewHolder<T>

    /** Queues the items after those already waiting and starts the view if it was idle. */
    fun addList(list: List<T>) {
        // Items queued before any view is attached get a count of 1. attach() later sets them to
        // the view's count.
        val times = barrageView?.repeatCount() ?: 1
        list.forEach { pending.add(Pair(it, times)) }
        barrageView?.start()
    }

    internal fun attach(view: BarrageView?) {
        barrageView = view
        // Every waiting item takes the view's repeat count, including items that have already been
        // shown part of their times.
        view?.let { v -> pending.replaceAll { Pair(it.first, v.repeatCount()) } }
    }

    /** The view of the next item, or null when nothing waits; repeating items go back in the queue. */
    internal fun nextView(parent: ViewGroup): View? {
        // A count below 0 goes back unchanged, so the item never runs out. A count of 3 is shown
        // now and re-queued with 2. A count of 1 or 0 is shown once and dropped.
        val (item, times) = pending.poll() ?: return null
        if (times < 0) {
            pending.add(Pair(item, times))
        } else if (times > 1) {
            pending.add(Pair(item, times - 1))
        }
        val layout = getItemLayout(item)
        val root = LayoutInflater.from(context).inflate(layout, parent, false)
        // The layout id is passed as the view type.
        onCreateViewHolder(root, layout).bind(item)
        return root
    }

    abstract class BaseViewHolder<T>(val itemView: View) {
        abstract fun bind(item: T?)
    }
}
