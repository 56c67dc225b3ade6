/*
 * Keeps a word of dirty bits for the fragment_recognize_step3 layout, turns variable and
 * observable changes into bits, and pushes values into the views only inside executeBindings. The
 * ProgressViewModel's progress field decides three views at once. Whether its value equals 3 picks
 * the icon, the HTML result text and whether the audit tip is shown. Two BindingClickListener
 * instances route clicks from the audit tip and the submit button through _internalCallbackOnClick
 * to the RecognizeStep3Actions listener, which is read when the click happens. Setters and
 * observable callbacks only set bits and schedule a rebind.
 */
package app.setting.binding;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;
import com.quavibex.user.setting.recognize.RecognizeStep3Fragment;
import user.viewmodel.ProgressViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import callback.BindingClickListener;
import com.quavibex.user.BR;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import adapters.TextBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

/**
 * Implements ClickHandler so the BindingClickListeners built in the constructor call back into
 * _internalCallbackOnClick with their source id.
 */
public class FragmentRecognizeStep3BindingImpl extends FragmentRecognizeStep3Binding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no id-only views, so mapBindings locates every bound view
        // through its binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconImage;

    // listeners
    @Nullable
    private final View.OnClickListener auditClickListener;
    @Nullable
    private final View.OnClickListener submitClickListener;

    public FragmentRecognizeStep3BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Six slots: 0 root layout, 1 title view, 2 icon image, 3 result text, 4 audit tip text, 5
        // submit button, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6,
                sIncludes, sViewsWithIds));
    }

    private FragmentRecognizeStep3BindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // The 1 is the observable slot count; slot 0 is the progress field that executeBindings
        // registers.
        super(bindingComponent, root, 1
                , (android.widget.Button) bindings[5]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.quavibex.widget.group.title.TitleView) bindings[1]
                );
        // Binding tags were only needed to find views during mapBindings, so they are cleared
        // afterwards.
        this.submitButton.setTag(null);
        this.auditTipText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconImage = (ImageView) bindings[2];
        this.iconImage.setTag(null);
        this.resultText.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so binding the same view again returns this
        // instance.
        setRootTag(root);
        // listeners
        auditClickListener = new BindingClickListener(this, 1);
        submitClickListener = new BindingClickListener(this, 2);
        // Sets the all bit and schedules the first pass, which installs listeners, fixed text and
        // the state-driven views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the all bit. Every mask tested in executeBindings (0x15, 0x10, 0x12)
            // contains it, so a full pass rebinds every view.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock the setters write under, so a bit set by another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.backClick == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.step3Vm == variableId) {
            setVm((ProgressViewModel) variable);
        }
        else if (BR.step3Click == variableId) {
            setListener((RecognizeStep3Fragment.RecognizeStep3Actions) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener BackClickListener) {
        // Bit 0x2 is tested only through mask 0x12, which reinstalls the title view's back click
        // listener.
        this.mBackClickListener = BackClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable RecognizeStep3Fragment.RecognizeStep3Actions Listener) {
        // Bit 0x8 appears in no mask in executeBindings; a new listener still takes effect because
        // _internalCallbackOnClick reads mListener at click time.
        this.mListener = Listener;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.listener);
        super.requestRebind();
    }
    @Override
    public void setVm(@Nullable ProgressViewModel Vm) {
        // Bit 0x4 is in mask 0x15, so a new view model makes the next pass re-read its progress
        // field and re-register slot 0.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observable slot; any other id returns false, so no rebind is
        // scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeState((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeState(ObservableField<java.lang.Integer> State, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; returning true makes ViewDataBinding
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshot and clear under the lock, so a change arriving while views update sets a fresh
        // bit and causes another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Integer> state = null;
        android.view.View.OnClickListener clickListener = mBackClickListener;
        ProgressViewModel vm = mVm;
        boolean stateGetStateJavaLangInteger3 = false;
        Drawable iconImageDrawable = null;
        int auditTipTextViewVISIBLEViewINVISIBLE = 0;
        Spanned textResourcesRecognize_succeedResourcesRecognize_audit = null;

        // Runs when progress changed (0x1), a new view model arrived (0x4) or everything is dirty
        // (0x10).
        if ((dirtyFlags & 0x15L) != 0L) {
                if (vm != null) {
                    // read vm.state
                    state = vm.getProgress();
                }
                // Re-points slot 0 at the current view model's field, so later changes to it reach
                // onChangeState; this runs even when state is null.
                updateRegistration(0, state);

                // read vm.state.get() == 3
                stateGetStateJavaLangInteger3 = androidx.databinding.ViewDataBinding.safeUnbox((state != null) ? (state.get()) : (null)) == 3;
            // safeUnbox turns a null view model, field or value into 0. Progress 3 gives an
            // INVISIBLE tip plus the recognize_succeed icon and text. Progress 1 or null gives a
            // VISIBLE tip, recognize_result_icon and the recognize_audit text.
            if((dirtyFlags & 0x15L) != 0) {
                if(stateGetStateJavaLangInteger3) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
            }


                // read (stateGetStateJavaLangInteger3) ? (View.INVISIBLE) : (View.VISIBLE)
                auditTipTextViewVISIBLEViewINVISIBLE = ((stateGetStateJavaLangInteger3) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
                // read (iconImage.getContext()) . (stateGetStateJavaLangInteger3 ? (R.drawable.recognize_succeed) : (R.drawable.recognize_result_icon))
                iconImageDrawable = AppCompatResources.getDrawable(iconImage.getContext(), ((stateGetStateJavaLangInteger3) ? (R.drawable.recognize_succeed) : (R.drawable.recognize_result_icon)));
                // read (resultText.getResources()) . (stateGetStateJavaLangInteger3 ? (R.string.recognize_succeed) : (R.string.recognize_audit))
                textResourcesRecognize_succeedResourcesRecognize_audit = Html.fromHtml((resultText.getResources()).getString(((stateGetStateJavaLangInteger3) ? (R.string.recognize_succeed) : (R.string.recognize_audit))));
        }
        // Only a full pass sets the click listeners and the audit tip's HTML text, since neither
        // depends on any variable.
        if ((dirtyFlags & 0x10L) != 0) {
            this.submitButton.setOnClickListener(submitClickListener);
            this.auditTipText.setOnClickListener(auditClickListener);
            TextView viewAuditTipText = this.auditTipText;
            // read (auditTipText.getResources()) . (R.string.audit_wait_tip)
            TextBindingAdapter.setText(viewAuditTipText, Html.fromHtml(viewAuditTipText.getResources().getString(R.string.audit_wait_tip)));
        }
        // Applies the values computed above; on a pass where only bit 0x2 or 0x8 is set, these
        // views keep their current contents.
        if ((dirtyFlags & 0x15L) != 0) {
            this.auditTipText.setVisibility(auditTipTextViewVISIBLEViewINVISIBLE);
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, iconImageDrawable);
            TextBindingAdapter.setText(this.resultText, textResourcesRecognize_succeedResourcesRecognize_audit);
        }
        // Runs when the back listener changed (0x2) or on a full pass; a null listener is handed
        // to the title view as is.
        if ((dirtyFlags & 0x12L) != 0) {
            this.titleView.setBackClickListener(clickListener);
        }
    }
    @Override
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // listener != null
        boolean listenerJavaLangObjectNull = (mListener != null);



        // Source 2 (submit button) calls close and source 1 (audit tip) calls callService; with no
        // listener set, either click does nothing.
        switch(sourceId) {
            case 2: {

                if (listenerJavaLangObjectNull) {



                    mListener.close();
                }
                break;
            }
            case 1: {

                if (listenerJavaLangObjectNull) {



                    mListener.callService();
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
