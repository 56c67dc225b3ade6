/*
 * Binds the fragment_welcome layout to a WelcomeViewModel variable without drawing anything from
 * it. The constructor has mapBindings collect the layout's two views, hands the step ImageView to
 * the superclass and keeps the root LinearLayout itself. mDirtyFlags is the only shared state:
 * invalidateAll sets it, executeBindings clears it, and hasPendingBindings reports whether it is
 * set. setVariable accepts only BR.viewModel and passes it to setViewModel, which stores it and
 * notifies observers.
 */
package databinding;

import com.quavibex.user.BR;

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
 * Binding of fragment_welcome.
 */
public class FragmentWelcomeBindingImpl extends FragmentWelcomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // stepImg has no binding expression, so it is found by its id; the value 1 is its slot in
        // the array that mapBindings fills and the private constructor reads.
        sViewsWithIds.put(com.quavibex.user.R.id.stepImg, 1);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentWelcomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 2 slots: slot 0 is the root LinearLayout and slot 1 is stepImg.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentWelcomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The mapped root loses the tag it was found by; setRootTag then records this binding on
        // root so that bind can find it again.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This gives the flags the value 0x1 and schedules the first pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This returns true from invalidateAll until executeBindings has reset the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((mainpage.WelcomeViewModel) variable);
        }
        else {
            // Any other id leaves the binding unchanged, and the false result tells the caller
            // that the variable belongs to no slot here.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable mainpage.WelcomeViewModel viewModel) {
        this.mViewModel = viewModel;
        // No dirty bit is set and no rebind is requested, which fits a layout that binds no view
        // to the model.
        notifyPropertyChanged(BR.viewModel);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given 0 local fields, so no observable is ever registered and there
        // is nothing to react to.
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
}
