/*
 * Declares the typed view holder for the product subsidy screen: fifteen public final view
 * references and six bindable inputs whose setters a subclass implements. The views include an
 * input field, a list with its empty-state text, a total line and a title bar. The inputs cover a
 * SubsidyViewModel, a click handler, the list adapter and layout manager, one SubsidyBean and a
 * click listener. The static inflate and bind methods all resolve to the activity_product_subsidy
 * layout through ViewDataBinding and cast the result to this type. After that, values go in
 * through the setters, which decide which views refresh.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavibex.user.tools.ProductSubsidyActivity;
import com.quavibex.user.tools.R;
import com.quavibex.user.tools.model.SubsidyBean;
import com.quavibex.widget.group.title.TitleView;

import app.subsidy.adapter.ProductSubsidyAdapter;
import subsidy.SubsidyViewModel;

public abstract class ProductSubsidyBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView subsidyTv;
    @NonNull
    public final TextView amountTv;
    @NonNull
    public final TextView rateTv;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final EditText inputEdit;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyTv;
    @NonNull
    public final ImageView arrowIcon;
    @NonNull
    public final LinearLayout itemsLayout;
    @NonNull
    public final TextView totalTv;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TitleView titleView;
    @NonNull
    public final TextView hintTv;
    @NonNull
    public final TextView unitTv;

    /**
     * These fields are public so the subclass's binding pass can read them; writing one directly
     * leaves the views unaware of the change, so callers should use the matching setter.
     */
    @Bindable
    public SubsidyViewModel viewModel;
    @Bindable
    public ProductSubsidyActivity.ClickHandler presenter;
    @Bindable
    public ProductSubsidyAdapter adapter;
    @Bindable
    public SubsidyBean subsidy;
    @Bindable
    public LinearLayoutManager layoutManager;
    @Bindable
    public View.OnClickListener clickListener;

    /**
     * View arguments arrive in the order the subclass picks them from its bindings array; swapping
     * two of the same type would still compile but wire each field to the wrong view.
     */
    public ProductSubsidyBinding(Object bindingComponent, View root, int localFieldCount,
                                 LinearLayout rootLayout, TextView subsidyTv, TextView amountTv,
                                 TextView rateTv, TextView nameTv, EditText inputEdit,
                                 RecyclerView recyclerView, TextView emptyTv, ImageView arrowIcon,
                                 LinearLayout itemsLayout, TextView totalTv, LinearLayout bottomLayout,
                                 TitleView titleView, TextView hintTv, TextView unitTv) {
        // localFieldCount is how many observable fields the subclass may register listeners on.
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.subsidyTv = subsidyTv;
        this.amountTv = amountTv;
        this.rateTv = rateTv;
        this.nameTv = nameTv;
        this.inputEdit = inputEdit;
        this.recyclerView = recyclerView;
        this.emptyTv = emptyTv;
        this.arrowIcon = arrowIcon;
        this.itemsLayout = itemsLayout;
        this.totalTv = totalTv;
        this.bottomLayout = bottomLayout;
        this.titleView = titleView;
        this.hintTv = hintTv;
        this.unitTv = unitTv;
    }

    /**
     * Each abstract setter is where a subclass marks its dirty bits and asks for a rebind; the
     * paired getter only returns the stored value, null until set.
     */
    public abstract void setViewModel(@Nullable SubsidyViewModel viewModel);

    @Nullable
    public SubsidyViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setPresenter(@Nullable ProductSubsidyActivity.ClickHandler presenter);

    @Nullable
    public ProductSubsidyActivity.ClickHandler getPresenter() {
        return presenter;
    }

    public abstract void setAdapter(@Nullable ProductSubsidyAdapter adapter);

    @Nullable
    public ProductSubsidyAdapter getAdapter() {
        return adapter;
    }

    public abstract void setSubsidy(@Nullable SubsidyBean subsidy);

    @Nullable
    public SubsidyBean getSubsidy() {
        return subsidy;
    }

    public abstract void setLayoutManager(@Nullable LinearLayoutManager layoutManager);

    @Nullable
    public LinearLayoutManager getLayoutManager() {
        return layoutManager;
    }

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

    @Nullable
    public View.OnClickListener getClickListener() {
        return clickListener;
    }

    @NonNull
    public static ProductSubsidyBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Forwards to the component-taking variant with the default component, which is null if
        // none was installed through DataBindingUtil.
        return inflateWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ProductSubsidyBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent,
                                                                      @Nullable Object component) {
        // parent supplies layout parameters, and the root is added to it only when attachToParent
        // is true; the cast holds because the binding built for this layout extends this class.
        return (ProductSubsidyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_subsidy,
                parent, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ProductSubsidyBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // With a null parent the root's XML layout parameters are not applied, and the caller must
        // attach the root itself.
        return (ProductSubsidyBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_product_subsidy,
                null, false, component);
    }

    @NonNull
    public static ProductSubsidyBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing no parent, but with the default component.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ProductSubsidyBinding bind(@NonNull View view) {
        // Wraps a view already inflated from activity_product_subsidy rather than inflating a new
        // one.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ProductSubsidyBinding bindWithComponent(@NonNull View view,
                                                          @Nullable Object component) {
        return (ProductSubsidyBinding) ViewDataBinding.bind(component, view, R.layout.activity_product_subsidy);
    }
}
