/*
 * Binds the insurance page layout: it keeps the X5 web view and the status bar spacer as public
 * fields and holds two variables, the page view model and the reload click proxy. mapBindings
 * fills three slots, with the two id-found views in slots 1 and 2 and the root in slot 0.
 * setVariable routes each variable's id to its setter, and each setter stores the value and
 * notifies observers. Because no expression touches a view, executeBindings only clears the flag
 * that invalidateAll set, and hasPendingBindings reads that flag.
 */
package insurancebinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of fragment_insurance_door: the X5 web view of the insurance page and the status bar spacer, with the page view model and the reload handler.
 */
public class InsuranceDoorFragmentBinding extends ViewDataBinding {
    @NonNull
    public final com.quavibex.x5web.x5.X5WebView x5webView;
    @NonNull
    public final android.view.View statusBar;
    @Bindable
    protected app.viewmodel.ObservableFlagsViewModel mViewModel;
    @Bindable
    protected com.quavibex.user.insurance.InsuranceFragment.ReloadClickProxy mClickProxy;

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers are the indices the private constructor reads the web view and the
        // spacer from.
        sViewsWithIds.put(com.quavibex.user.insurance.R.id.x5webView, 1);
        sViewsWithIds.put(com.quavibex.user.insurance.R.id.statusBar, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public InsuranceDoorFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: the root LinearLayout, x5webView and statusBar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private InsuranceDoorFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // The id-found views are exposed directly, so the fragment can drive the web view and size
        // the spacer itself.
        this.x5webView = (com.quavibex.x5web.x5.X5WebView) bindings[1];
        this.statusBar = (android.view.View) bindings[2];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag; it marks the whole layout as invalid.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel and clickProxy are accepted; any other id returns false and leaves both
        // fields unchanged.
        if (com.quavibex.user.BR.viewModel == variableId) {
            setViewModel((app.viewmodel.ObservableFlagsViewModel) variable);
        }
        else if (com.quavibex.user.BR.clickProxy == variableId) {
            setClickProxy((com.quavibex.user.insurance.InsuranceFragment.ReloadClickProxy) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields, no observable is registered, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout binds no expression to a view: the variables are only held for the page.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

    public  void setViewModel(@Nullable app.viewmodel.ObservableFlagsViewModel viewModel) {
        this.mViewModel = viewModel;
        // No dirty bit is set here, so changing the view model notifies observers but schedules no
        // rebind.
        notifyPropertyChanged(com.quavibex.user.BR.viewModel);
    }
    @Nullable
    public app.viewmodel.ObservableFlagsViewModel getViewModel() {
        return mViewModel;
    }

    public  void setClickProxy(@Nullable com.quavibex.user.insurance.InsuranceFragment.ReloadClickProxy clickProxy) {
        this.mClickProxy = clickProxy;
        // As with the view model, the proxy is only stored and announced; the layout attaches no
        // listener from it.
        notifyPropertyChanged(com.quavibex.user.BR.clickProxy);
    }
    @Nullable
    public com.quavibex.user.insurance.InsuranceFragment.ReloadClickProxy getClickProxy() {
        return mClickProxy;
    }

    @NonNull
    public static InsuranceDoorFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The layout comes from the insurance module's resources, so inflate and bind must use
        // that same id.
        return ViewDataBinding.inflateInternal(inflater, com.quavibex.user.insurance.R.layout.fragment_insurance_door, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static InsuranceDoorFragmentBinding bind(@NonNull View view) {
        // The view must be the root of fragment_insurance_door, because the cast assumes the
        // binding found for it is of this type.
        return (InsuranceDoorFragmentBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, com.quavibex.user.insurance.R.layout.fragment_insurance_door);
    }
}
