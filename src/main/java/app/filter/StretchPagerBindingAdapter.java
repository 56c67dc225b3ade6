/*
 * Two data-binding adapters that pass layout attributes straight to a StretchPager:
 * rankStretchListener becomes its stretch listener, and leftView/rightView become its edge views.
 */
package app.filter;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.quavibex.user.zcommon.views.stretch.StretchPager;

import filter.FilterModel;

/**
 * Binding adapters of StretchPager: the scroll listener and the views at its edges.
 */
public class StretchPagerBindingAdapter {

    @BindingAdapter("rankStretchListener")
    public static void setFilterModel(StretchPager pager, @Nullable FilterModel listener) {
        pager.setStretchListener(listener);
    }

    /**
     * requireAll false lets a layout set just one edge; the other arrives as null.
     */
    @BindingAdapter(value = {"leftView", "rightView"}, requireAll = false)
    public static void bindView(StretchPager pager, @Nullable View leftView, @Nullable View rightView) {
        pager.setEdgeViews(leftView, rightView);
    }
}
