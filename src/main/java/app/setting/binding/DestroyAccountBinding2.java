/*
 * Keeps the views of this layout in step with an AccountViewModel and routes four debounced clicks
 * to a DestroyAccountActivity.ClickProxy. Setters and field callbacks only OR bits into
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits under the
 * lock and rewrites just the view groups whose masks intersect them. A countdown equal to 1
 * chooses the icon drawable, the button background and the button text color; phone feeds the tip
 * text; pending above zero shows the divider. The observed fields use registration slots 0 to 2,
 * matching the cases of onFieldChange.
 */
package app.setting.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.ImageViewBindingAdapter;
import adapters.TextBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding4.ViewBindings;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.account.DestroyAccountActivity;
import com.quavibex.widget.group.title.TitleView;
import app.config2.ResultCodes;
import callback.BindingClickListener;
import androidx.appcompat.content.res.AppCompatResources;
import account.viewmodel.AccountViewModel;

public class DestroyAccountBinding2 extends DestroyAccountBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no bound expression are found by their ids and placed in slots 7, 8 and 9
     * of the array that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.net_loading_normal_include, 7);
        sViewsWithIds.put(R.id.line1, 8);
        sViewsWithIds.put(R.id.destroyWarningTv, 9);
    }

    // views
    @NonNull
    private final ConstraintLayout mRoot;
    /**
     * Taken from slot 3 of the bindings array; it shows the view model's phone text and is not
     * exposed by the superclass.
     */
    @NonNull
    private final TextView mTipTv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public DestroyAccountBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns ten slots, with index 0 being the root
        // ConstraintLayout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private DestroyAccountBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed fields, matching registration slots 0, 1 and 2 used in
        // executeBindings.
        super(bindingComponent, root, 3
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (Guideline) bindings[8]
                , (View) bindings[7]
                , (TitleView) bindings[1]
        );
        // The tags held the layout's binding markers used by mapBindings; they are cleared once
        // the views are found, and setRootTag then marks root so the binding can be looked up from
        // it.
        this.backIcon.setTag(null);
        this.accountLabel.setTag(null);
        this.warningText.setTag(null);
        this.confirmText.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mTipTv = (TextView) bindings[3];
        this.mTipTv.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new BindingClickListener(this, 4);
        mCallback2 = new BindingClickListener(this, 2);
        mCallback3 = new BindingClickListener(this, 3);
        mCallback1 = new BindingClickListener(this, 1);
        // invalidateAll sets only bit 0x40, which is part of every mask in executeBindings, so the
        // first pass binds everything.
        invalidateAll();
    }

    /**
     * Bit layout: 0x1 countdown field, 0x2 phone field, 0x4 pending field, 0x8 back listener, 0x10
     * view model, 0x20 handler, 0x40 full invalidation. The -1 starting value is replaced by
     * invalidateAll before the constructor returns.
     */
    private long mDirtyFlags = -1L;

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int bindingVariableId) {
        // localFieldId is the slot that was given to updateRegistration; a true result marks the
        // change as needing a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeCount((ObservableField<Integer>) object, bindingVariableId);
            case 1:
                return onChangeTitle((ObservableField<String>) object, bindingVariableId);
            case 2:
                return onChangeStatus((ObservableField<Integer>) object, bindingVariableId);
        }
        return false;
    }

    private boolean onChangeCount(ObservableField<Integer> viewModelCount, int bindingArgBindingId) {
        // Only a change reported with ResultCodes._all sets the bit; any other property id is
        // ignored and returns false. onChangeTitle and onChangeStatus follow the same rule for
        // bits 0x2 and 0x4.
        if (bindingArgBindingId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTitle(ObservableField<String> viewModelTitle, int bindingArgBindingId) {
        if (bindingArgBindingId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeStatus(ObservableField<Integer> viewModelStatus, int bindingArgBindingId) {
        if (bindingArgBindingId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false, so the caller learns this layout has no such variable; a value
        // of the wrong type throws ClassCastException at the cast.
        if (ResultCodes.detailListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        } else if (ResultCodes.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        } else if (ResultCodes.listener == variableId) {
            setHandler((DestroyAccountActivity.ClickProxy) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // 0x10 lies in masks 0x51, 0x52 and 0x54, so replacing the view model rereads and
            // re-registers all three of its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ResultCodes.viewModel);
        super.requestRebind();
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        this.backClickListener = BackClickListener;
        synchronized (this) {
            // 0x8 lies only in mask 0x48, so a new listener reaches titleView without touching the
            // other views.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ResultCodes.detailListener);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable DestroyAccountActivity.ClickProxy Handler) {
        this.handler = Handler;
        synchronized (this) {
            // 0x20 appears in no mask of executeBindings: the handler is read on each click in
            // _internalCallbackOnClick, so a new one takes effect without redrawing.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(ResultCodes.listener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock keeps any bits a setter raises during this
        // pass for the next pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        View.OnClickListener backClickListenerValue = this.backClickListener;
        Drawable numIcon1DrawableUseCompatGetDrawableDrawable = null;
        AccountViewModel viewModelValue = this.viewModel;
        ObservableField<Integer> viewModelCount = null;
        int numIcon1DrawableUseCompatGetDrawableDrawableInt2Viewdatabin = 0;
        boolean androidDatabinding = false;
        int statusInt0 = 0;
        String phoneValue = null;
        boolean androidDatabindingInt1 = false;
        Drawable numIcon2DrawableUseCompatGetDrawableDrawable = null;
        // 0x57 is the union of the three view-model masks, so a listener-only change such as 0x8
        // skips all view-model reads.
        if ((dirtyFlags & 0x57L) != 0) {
            if ((dirtyFlags & 0x51L) != 0) {
                if (viewModelValue != null) {
                    // read viewModel.countdown
                    viewModelCount = viewModelValue.getCountdown();
                }
                // Moves observation in slot 0 to the current countdown field; a null field drops
                // the old registration, so a replaced view model stops driving this binding.
                updateRegistration(0, viewModelCount);


                // A null view model or field unboxes to 0, so the selected state holds only for a
                // countdown of exactly 1. For example, 1 picks chosed1, solid_ffaa01_5 and white,
                // while 0 or 2 picks unchosed1, shape_shape_eee_5 and text_c.
                androidDatabinding = ViewDataBinding.safeUnbox(viewModelCount != null ? viewModelCount.get() : null) == 1;
                if ((dirtyFlags & 0x51L) != 0) {
                    if (androidDatabinding) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                    }
                }


                // Each resource is resolved through the context of the view that will show it.
                numIcon1DrawableUseCompatGetDrawableDrawable = AppCompatResources.
                        getDrawable(backIcon.getContext()
                                , androidDatabinding ? R.drawable.chosed1 : R.drawable.unchosed1);
                numIcon2DrawableUseCompatGetDrawableDrawable = AppCompatResources.
                        getDrawable(confirmText.getContext()
                                , androidDatabinding ? R.drawable.solid_ffaa01_5 : R.drawable.shape_shape_eee_5);

                numIcon1DrawableUseCompatGetDrawableDrawableInt2Viewdatabin = ViewDataBinding.getColorFromResource(
                        confirmText
                        , androidDatabinding ? R.color.white : R.color.text_c);
            }
            if ((dirtyFlags & 0x52L) != 0) {
                ObservableField<String> viewModelPhone = null;
                if (viewModelValue != null) {
                    // read viewModel.phone
                    viewModelPhone = viewModelValue.getPhone();
                }
                // With no view model or no phone field, phoneValue stays null and the tip text is
                // set from null.
                updateRegistration(1, viewModelPhone);
                if (viewModelPhone != null) {
                    phoneValue = viewModelPhone.get();
                }
            }
            if ((dirtyFlags & 0x54L) != 0) {
                ObservableField<Integer> viewModelPending = null;
                if (viewModelValue != null) {
                    // read viewModel.pending
                    viewModelPending = viewModelValue.getPending();
                }
                updateRegistration(2, viewModelPending);
                // read viewModel.pending.get() > 0
                androidDatabindingInt1 = ViewDataBinding.safeUnbox(viewModelPending != null ? viewModelPending.get() : null) > 0;
                if ((dirtyFlags & 0x54L) != 0) {
                    if (androidDatabindingInt1) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                // read viewModel.pending.get() > 0 ? View.VISIBLE : View.GONE
                statusInt0 = androidDatabindingInt1 ? View.VISIBLE : View.GONE;
            }
        }
        // The callbacks are final, so they are attached only on full invalidation (0x40), that is,
        // on the first pass or after invalidateAll.
        if ((dirtyFlags & 0x40L) != 0) {
            ViewBindings.setDebouncedOnClick(this.backIcon, this.mCallback2);
            ViewBindings.setDebouncedOnClick(this.accountLabel, this.mCallback3);
            ViewBindings.setDebouncedOnClick(this.warningText, this.mCallback4);
            ViewBindings.setDebouncedOnClick(this.confirmText, this.mCallback1);
        }
        // These writes use values computed above; when no view model is set, the unselected
        // drawables and the text_c color are applied.
        if ((dirtyFlags & 0x51L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.backIcon, numIcon1DrawableUseCompatGetDrawableDrawable);
            ViewBindingAdapter.setBackground(this.confirmText, numIcon2DrawableUseCompatGetDrawableDrawable);
            this.confirmText.setTextColor(numIcon1DrawableUseCompatGetDrawableDrawableInt2Viewdatabin);
        }
        if ((dirtyFlags & 0x52L) != 0) {
            TextBindingAdapter.setText(this.mTipTv, phoneValue);
        }
        if ((dirtyFlags & 0x54L) != 0) {
            this.divider.setVisibility(statusInt0);
        }
        // 0x48 covers a new back listener or full invalidation; a null listener is passed through
        // as is.
        if ((dirtyFlags & 0x48L) != 0) {
            this.titleView.setBackClickListener(backClickListenerValue);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int num, android.view.View callbackArg_0) {
        // num is the number given to the BindingClickListener that fired, and a null handler makes
        // the click do nothing. Cases 2 and 3 both call toggleAgreement, so backIcon and
        // accountLabel act alike.
        switch (num) {
            case 1: {
                DestroyAccountActivity.ClickProxy handlerValue = this.handler;
                boolean handlerValueJavaLangObjectNull = false;


                handlerValueJavaLangObjectNull = (handlerValue) != (null);
                if (handlerValueJavaLangObjectNull) {


                    handlerValue.onDestroyClick();
                }
                break;
            }
            case 2: {
                DestroyAccountActivity.ClickProxy handlerValue = this.handler;
                boolean handlerValueJavaLangObjectNull = false;


                handlerValueJavaLangObjectNull = (handlerValue) != (null);
                if (handlerValueJavaLangObjectNull) {


                    handlerValue.toggleAgreement();
                }
                break;
            }
            case 3: {
                DestroyAccountActivity.ClickProxy handlerValue = this.handler;
                boolean handlerValueJavaLangObjectNull = false;


                handlerValueJavaLangObjectNull = (handlerValue) != (null);
                if (handlerValueJavaLangObjectNull) {


                    handlerValue.toggleAgreement();
                }
                break;
            }
            case 4: {
                DestroyAccountActivity.ClickProxy handlerValue = this.handler;
                boolean handlerValueJavaLangObjectNull = false;


                handlerValueJavaLangObjectNull = (handlerValue) != (null);
                if (handlerValueJavaLangObjectNull) {


                    handlerValue.openAgreement();
                }
                break;
            }
        }
    }
}
