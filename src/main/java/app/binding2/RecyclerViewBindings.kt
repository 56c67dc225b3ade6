/*
 * Binding adapters for RecyclerView: one item decoration kept at the front, automatic scrolling
 * when items are inserted, and turning change animations on or off.
 */
package app.binding2

import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * RecyclerView 相关绑定
 *
 */

object RecyclerViewBindings {

    @BindingAdapter("decoration")

    @JvmStatic

    fun addDecorationOnce(recyclerView: androidx.recyclerview.widget.RecyclerView,

                          decoration: androidx.recyclerview.widget.RecyclerView.ItemDecoration) {

        try {

            // Removing index 0 before adding at index 0 makes a rebind replace the previous
            // decoration instead of stacking a second one.
            if (recyclerView.itemDecorationCount > 0) {

                recyclerView.removeItemDecorationAt(0)

            }

        } catch (e: java.lang.IndexOutOfBoundsException) {

            e.printStackTrace()

        }

        recyclerView.addItemDecoration(decoration, 0)

    }


    @BindingAdapter(value = ["autoScrollToTopWhenInsert", "autoScrollToBottomWhenInsert"], requireAll = false)

    @JvmStatic

    fun setAutoScrollOnInsert(recyclerView: androidx.recyclerview.widget.RecyclerView,

                              autoScrollToTopWhenInsert: Boolean,

                              autoScrollToBottomWhenInsert: Boolean) {

        // The observer is registered only if an adapter is already set; an adapter set later gets
        // none.
        if (recyclerView.adapter != null) {

            recyclerView.adapter!!.registerAdapterDataObserver(object : androidx.recyclerview.widget.RecyclerView.AdapterDataObserver() {

                override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {

                    // Top wins when both flags are true. For example, if the adapter has 10 items
                    // after an insert, bottom scrolls to position 9.
                    if (autoScrollToTopWhenInsert) {

                        recyclerView.scrollToPosition(0)

                    } else if (autoScrollToBottomWhenInsert) {

                        recyclerView.scrollToPosition(recyclerView.adapter!!.itemCount - 1)

                    }

                }

            })

        }

    }


    @BindingAdapter("supportsChangeAnimations")

    @JvmStatic

    fun setSupportsChangeAnimations(recyclerView: androidx.recyclerview.widget.RecyclerView, support: Boolean) {

        // Any other animator, or null, is left unchanged.
        if (recyclerView.itemAnimator is SimpleItemAnimator) {

            (recyclerView.itemAnimator as SimpleItemAnimator).setSupportsChangeAnimations(support)

        }

    }

}
