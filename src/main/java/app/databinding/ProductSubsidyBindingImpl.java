/*
 * Binds the product-subsidy screen's views to a SubsidyViewModel, an adapter, a layout manager, a
 * title back-click listener and a presenter. Each setter sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and pushes only the
 * affected values into the views. The EditText is bound both ways: getToastLiveData() fills it,
 * and mPropertyChangedCallback writes typed text back into that same ObservableField. A totalTv
 * click goes through an IndexClickListener to onIndexClick, which calls the presenter's
 * onSubmitClick.
 */
package app.databinding;

import android.util.SparseIntArray;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.click2.IndexClickListener;
import com.quavibex.user.tools.R;
import subsidy.SubsidyViewModel;

/**
 * Implements IndexListener so the IndexClickListener built in the constructor can hand the totalTv
 * click back to this object.
 */
public class ProductSubsidyBindingImpl extends ProductSubsidyBinding implements IndexClickListener.IndexListener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout view ids to slots in the array that mapBindings fills. Slots 5 to 15 are views
     * found by id. Slots 0 to 4 are the tagged views whose tags the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mClickListener;
    /**
     * Runs after each edit of inputEdit and copies the current text into
     * viewModel.getToastLiveData(). If the view model or the field is null, the edit is stored
     * nowhere. Setting the field fires its change callback, which sets bit 0x1. executeBindings
     * then writes the same text back, and TextViewBindingAdapter.setText leaves the view alone
     * when the text is unchanged.
     */
    private androidx.databinding.InverseBindingListener mPropertyChangedCallback = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.toastLiveData
            String propertyChangedCallbackViewModelToastLiveDataGet = TextViewBindingAdapter.getTextString(inputEdit);
            // viewModel
            SubsidyViewModel viewModel = ProductSubsidyBindingImpl.this.viewModel;
            if (viewModel != null) {
                // viewModel.toastLiveData
                ObservableField<String> viewModelToastLiveData = viewModel.getToastLiveData();
                if (viewModelToastLiveData != null) {
                    viewModelToastLiveData.set(propertyChangedCallbackViewModelToastLiveDataGet);
                }
            }
        }
    };
    /**
     * One bit per source of change: 0x1 the toast field's contents, 0x4 clickListener, 0x8
     * layoutManager, 0x10 presenter, 0x20 viewModel, 0x40 adapter and 0x80 a full rebind. It
     * starts with every bit set, and invalidateAll in the constructor replaces that with 0x80. It
     * is read and written only while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;

        {
            sViewsWithIds = new SparseIntArray();
            sViewsWithIds.put(R.id.baseInfo, 5);
            sViewsWithIds.put(R.id.levelTv, 6);
            sViewsWithIds.put(R.id.yearTv, 7);
            sViewsWithIds.put(R.id.zoneName, 8);
            sViewsWithIds.put(R.id.centralSubsidy, 9);
            sViewsWithIds.put(R.id.provinceSubsidy, 10);
            sViewsWithIds.put(R.id.config, 11);
            sViewsWithIds.put(R.id.searchLy, 12);
            sViewsWithIds.put(R.id.searchIcon, 13);
            sViewsWithIds.put(R.id.titleLayout, 14);
            sViewsWithIds.put(R.id.emptyText, 15);
        }
    }

    public ProductSubsidyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // mapBindings walks the inflated tree into a 16-slot array, placing tagged views by their
        // tag index and the ids above by their mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private ProductSubsidyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding can register: the toast field,
        // tracked as local field 0. The views go to the base constructor by parameter position,
        // which is why the slots are cast out of numeric order.
        super(bindingComponent, root, 1
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[6]
                , (android.widget.EditText) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[4]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[13]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.TextView) bindings[3]
                , (android.widget.LinearLayout) bindings[14]
                , (com.quavibex.widget.group.title.TitleView) bindings[1]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[8]
        );
        // Clears the binding tags on the tagged views (slots 0 to 4); setRootTag then ties this
        // binding to the root view.
        this.inputEdit.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.totalTv.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mClickListener = new IndexClickListener(this, 1);
        // Comes last so every view field and the click listener exist before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is waiting for executeBindings. Reading under the same lock
            // as the setters keeps this check from racing a setter on another thread.
            return (mDirtyFlags) != (0);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the pending bits rather than adding to them. 0x80 alone is enough because
            // every mask tested in executeBindings includes it.
            mDirtyFlags = 128L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Sends a BR id to its typed setter and returns false for any id this layout does not
        // declare. A value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (com.quavibex.user.BR.subsidy == variableId) {
            setSubsidy((com.quavibex.user.tools.model.SubsidyBean) variable);
        } else if (com.quavibex.user.BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (com.quavibex.user.BR.layoutManager == variableId) {
            setLayoutManager((androidx.recyclerview.widget.LinearLayoutManager) variable);
        } else if (com.quavibex.user.BR.presenter == variableId) {
            setPresenter((com.quavibex.user.tools.ProductSubsidyActivity.ClickHandler) variable);
        } else if (com.quavibex.user.BR.viewModel == variableId) {
            setViewModel((subsidy.SubsidyViewModel) variable);
        } else if (com.quavibex.user.BR.adapter == variableId) {
            setAdapter((app.subsidy.adapter.ProductSubsidyAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubsidy(@Nullable com.quavibex.user.tools.model.SubsidyBean Subsidy) {
        this.subsidy = Subsidy;
    }

    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized (this) {
            // Bit 0x4 makes the next pass reattach the title view's back click.
            // notifyPropertyChanged tells observers of this binding about the change, and
            // requestRebind schedules the pass.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(com.quavibex.user.BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLayoutManager(@Nullable androidx.recyclerview.widget.LinearLayoutManager LayoutManager) {
        this.layoutManager = LayoutManager;
        synchronized (this) {
            // Bit 0x8 limits the next pass to replacing the RecyclerView's layout manager.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(com.quavibex.user.BR.layoutManager);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable com.quavibex.user.tools.ProductSubsidyActivity.ClickHandler Presenter) {
        this.presenter = Presenter;
        synchronized (this) {
            // No mask in executeBindings tests bit 0x10, because the presenter is read only when a
            // click reaches onIndexClick.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(com.quavibex.user.BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable subsidy.SubsidyViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x20 makes the next pass re-read the toast field from the new view model, move
            // the field registration to it and rewrite the EditText.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(com.quavibex.user.BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setAdapter(@Nullable app.subsidy.adapter.ProductSubsidyAdapter Adapter) {
        this.adapter = Adapter;
        synchronized (this) {
            // Bit 0x40 makes the next pass set the new adapter on the RecyclerView.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(com.quavibex.user.BR.adapter);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toast ObservableField registered in executeBindings. Any other id
        // returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeText(androidx.databinding.ObservableField<java.lang.String> Text, int fieldId) {
        // Only a change reported as BR._all, the id a plain ObservableField.set reports, sets bit
        // 0x1. Returning true makes the base class schedule a rebind.
        if (fieldId == com.quavibex.user.BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void onIndexClick(int sourceId, android.view.View UIView) {
        // localize variables for thread safety
        // presenter
        com.quavibex.user.tools.ProductSubsidyActivity.ClickHandler presenter = this.presenter;
        // presenter != null
        boolean presenterJavaLangObjectNull = false;

        // sourceId and the view are ignored, since the only listener here uses id 1. The presenter
        // is copied into a local first, so the null check and the call see the same object. With
        // no presenter the click does nothing.
        presenterJavaLangObjectNull = (presenter) != (null);
        if (presenterJavaLangObjectNull) {


            presenter.onSubmitClick();
        }
    }

    @Override
    public void executeBindings() {
        // Takes and clears the bits under the lock, so a setter that runs during this pass sets
        // fresh bits for the next pass instead of having them lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Copies each variable into a local once, so every view in this pass sees the same values
        // even if a setter runs concurrently.
        android.view.View.OnClickListener clickListener = this.clickListener;
        androidx.recyclerview.widget.LinearLayoutManager layoutManager = this.layoutManager;
        subsidy.SubsidyViewModel viewModel = this.viewModel;
        app.subsidy.adapter.ProductSubsidyAdapter adapter = this.adapter;
        java.lang.String viewModelToastLiveDataGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelToastLiveData = null;

        // Mask 0xa1 covers a full rebind (0x80), a new view model (0x20) and a change inside the
        // toast field (0x1). Example: after setViewModel the bits are 0x20, and 0x20 & 0xa1 is
        // nonzero, so the field is re-read. After setAdapter alone, 0x40 & 0xa1 is 0 and this
        // block is skipped.
        if ((dirtyFlags & 0xa1L) != 0) {


            if (viewModel != null) {
                // read viewModel.toastLiveData
                viewModelToastLiveData = viewModel.getToastLiveData();
            }
            // Points local field 0 at the current field, so changes made through set reach
            // onFieldChange. With no view model, null is registered.
            updateRegistration(0, viewModelToastLiveData);


            if (viewModelToastLiveData != null) {
                // read viewModel.toastLiveData.get()
                viewModelToastLiveDataGet = viewModelToastLiveData.get();
            }
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // Receives null when there is no view model, no field, or a field holding null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inputEdit, viewModelToastLiveDataGet);
        }
        // The watcher carrying the inverse listener and the totalTv listener never change, so they
        // are attached only on a full rebind.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, this.mPropertyChangedCallback);
            this.totalTv.setOnClickListener(mClickListener);
        }
        // 0xc0 is a full rebind or a new adapter.
        if ((dirtyFlags & 0xc0L) != 0) {

            this.recyclerView.setAdapter(adapter);
        }
        // 0x88 is a full rebind or a new layout manager.
        if ((dirtyFlags & 0x88L) != 0) {

            this.recyclerView.setLayoutManager(layoutManager);
        }
        if ((dirtyFlags & 0x84L) != 0) {

            // The back click takes the supplied listener directly, with no IndexClickListener in
            // between.
            this.titleView.setBackClickListener(clickListener);
        }
    }
}
