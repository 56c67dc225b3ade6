/*
 * Binds the id-card-used dialog. cardHolderName goes straight into nameView, while idCardNumber is
 * formatted into the not_oneself_tip string resource and parsed with Html.fromHtml before it is
 * set on tipView. Each setter ORs its own dirty bit (1 for the name, 2 for the number) and
 * requests a rebind. invalidateAll sets bit 4, which both view masks include, and executeBindings
 * updates only the views whose bits are set.
 */
package app.setting.binding;

import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;

import app.config2.ResultCodes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class IdCardUsedDialogBindingImpl extends IdCardUsedDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: both text views and the root are found through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;
    @NonNull
    private final ConstraintLayout mboundView0;

    public IdCardUsedDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at index 0, the name view at 1 and the tip view at 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private IdCardUsedDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] becomes tipView and bindings[1] becomes nameView, matching the superclass
        // constructor's parameter order.
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        // All bits are set until invalidateAll narrows them to bit 4 at the end of the
        // constructor.
        this.mDirtyFlags = -1;
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tipView.setTag(null);
        this.nameView.setTag(null);
        setRootTag(root);
        // mark everything dirty so the first pass binds all views
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes the two declared string variables to their setters; any other id returns false,
        // and a non-String value fails the cast.
        boolean variableSet = true;
        if (ResultCodes.cardHolderName == variableId) {
            this.setCardHolderName((String) variable);
        } else if (ResultCodes.idCardNumber == variableId) {
            this.setIdCardNumber((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns bit 4 alone; because both 0x6 and 0x5 contain it, the next pass rewrites
            // both views.
            this.mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there are no observables to react to.
        return false;
    }

    @Override
    public void setIdCardNumber(@Nullable String idCardNumber) {
        this.idCardNumber = idCardNumber;
        synchronized (this) {
            // Bit 2 feeds only the tip-view mask 0x6, so changing the number leaves nameView
            // untouched.
            this.mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(ResultCodes.idCardNumber);
        super.requestRebind();
    }

    @Override
    public void setCardHolderName(@Nullable String cardHolderName) {
        this.cardHolderName = cardHolderName;
        synchronized (this) {
            // Bit 1 feeds only the name-view mask 0x5.
            this.mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(ResultCodes.cardHolderName);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits under the lock lets a setter call during this pass set
            // fresh bits for another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String cardHolderName = this.cardHolderName;
        Spanned idCardNumberNameViewGetResourcesGetStringRNotOneselfTipIdCardNumber = null;
        String idCardNumber = this.idCardNumber;

        // read idCardNumber
        if ((dirtyFlags & 0x6L) != 0) {

            // getString inserts the number as the resource's format argument, and fromHtml turns
            // any markup in the resource into styled spans.
            idCardNumberNameViewGetResourcesGetStringRNotOneselfTipIdCardNumber = Html.fromHtml(this.tipView.getResources().getString(R.string.not_oneself_tip,
                    idCardNumber));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipView, idCardNumberNameViewGetResourcesGetStringRNotOneselfTipIdCardNumber);
        }
        // 0x5 is 4|1: a full invalidation or a new card holder name.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, cardHolderName);
        }
    }
}
