/*
 * Maps a 21-slot view array for the step-2 recognition screen and keeps a word of dirty bits. In
 * executeBindings it updates views from an IdCardRecognizeViewModel. Three observable slots feed
 * it. loadingCount (slot 0) sets the divider's visibility, and loadingVisible (slot 1) is two-way
 * bound to the agree check box. The faceUrl LiveData (slot 2) sets the submit button text, the
 * name icon image and the submit text's visibility. Three BindingClickListeners send clicks
 * through _internalCallbackOnClick to the ClickHandler callback, and checkedCallback writes check
 * box changes back into the view model.
 */
package app.setting.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import callback.BindingClickListener;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.recognize.RecognizeStep2Fragment;
import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel;
import lifecycle.ObservableData;
import user.viewmodel.ToggleViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.quavibex.user.BR;
import app.binding4.ImageBindings;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import adapters.TextBindingAdapter;
public class RecognizeStep2FragmentBindingImpl extends RecognizeStep2Binding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that have an id but no binding expression are found by id and placed at indices 7
        // to 20; the tagged views take 0 to 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.net_loading_normal_include, 7);
        sViewsWithIds.put(R.id.statusBar, 8);
        sViewsWithIds.put(R.id.handset_layout, 9);
        sViewsWithIds.put(R.id.handset_image, 10);
        sViewsWithIds.put(R.id.handset_txt, 11);
        sViewsWithIds.put(R.id.textView, 12);
        sViewsWithIds.put(R.id.light_layout, 13);
        sViewsWithIds.put(R.id.light_image, 14);
        sViewsWithIds.put(R.id.light_txt, 15);
        sViewsWithIds.put(R.id.mask_layout, 16);
        sViewsWithIds.put(R.id.mask_image, 17);
        sViewsWithIds.put(R.id.mask_txt, 18);
        sViewsWithIds.put(R.id.relative_agree, 19);
        sViewsWithIds.put(R.id.is_tongyi, 20);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView submitText;

    // listeners
    @Nullable
    private final View.OnClickListener textClickListener;
    @Nullable
    private final View.OnClickListener buttonClickListener;
    @Nullable
    private final View.OnClickListener secondaryClickListener;

    public RecognizeStep2FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // 21 slots: seven tagged views (0 root, 1 title view, 2 name icon, 3 submit text, 4 agree
        // box, 5 title text, 6 submit button) plus the fourteen id-only views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21,
                sIncludes, sViewsWithIds));
    }

    private RecognizeStep2FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root, Object[] bindings) {
        // 3 observable slots: 0 loadingCount, 1 loadingVisible, 2 the faceUrl LiveData.
        super(bindingComponent, root, 3
                , (android.widget.Button) bindings[6]
                , (android.widget.TextView) bindings[5]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.CheckBox) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.RelativeLayout) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.RelativeLayout) bindings[16]
                , (android.widget.TextView) bindings[18]
                , (android.view.View) bindings[7]
                , (android.widget.RelativeLayout) bindings[19]
                , (android.view.View) bindings[8]
                , (android.widget.TextView) bindings[12]
                , (com.quavibex.widget.group.title.TitleView) bindings[1]
                );
        // Only the seven tagged views have their tags cleared; the id-only views keep their ids.
        this.submitButton.setTag(null);
        this.titleText.setTag(null);
        this.nameIcon.setTag(null);
        this.agreeCheckBox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.submitText = (TextView) bindings[3];
        this.submitText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        textClickListener = new BindingClickListener(this, 1);
        buttonClickListener = new BindingClickListener(this, 3);
        secondaryClickListener = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x80 is the all bit and appears in every mask executeBindings tests (0x8f, 0x89,
            // 0x8a, 0x8c, 0x80, 0xa0), so a full pass touches every view.
            mDirtyFlags = 0x80L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The names differ from the setters they reach: containerVariableId sets the view model,
        // viewModelVariableId the presenter, backVariableId the back listener and
        // clickHandlerVariableId the callback. An unknown id returns false, and a wrong type
        // throws ClassCastException.
        boolean variableSet = true;
        if (BR.containerVariableId == variableId) {
            setViewModel((IdCardRecognizeViewModel) variable);
        }
        else if (BR.viewModelVariableId == variableId) {
            setPresenter((ToggleViewModel) variable);
        }
        else if (BR.backVariableId == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        }
        else if (BR.clickHandlerVariableId == variableId) {
            setCallback((RecognizeStep2Fragment.ClickHandler) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable IdCardRecognizeViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x89, 0x8a and 0x8c, so a new view model re-reads all three
            // observables and re-registers every slot.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ToggleViewModel Presenter) {
        // Stored without a dirty bit or requestRebind, so setting it schedules no pass.
        this.presenter = Presenter;
    }
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.clickListener = ClickListener;
        synchronized(this) {
            // 0x20 pairs with the all bit in mask 0xa0, which sets the title view's back listener.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setCallback(@Nullable RecognizeStep2Fragment.ClickHandler Callback) {
        this.callback = Callback;
        synchronized(this) {
            // 0x40 appears in no mask; a new callback applies anyway because
            // _internalCallbackOnClick reads callback when the click happens.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.callback);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot goes to its own handler, which marks only that slot's bit: count 0x1, checked
        // 0x2, hint 0x4.
        switch (localFieldId) {
            case 0 :
                return onChangeCount((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeChecked((ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeHint((ObservableData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only whole-object changes (BR._all) count and return true to schedule a rebind; any other
     * field id returns false.
     */
    private boolean onChangeHint(ObservableData<java.lang.String> Hint, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCount(ObservableField<java.lang.Integer> Count, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeChecked(ObservableField<java.lang.Boolean> Checked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a change that arrives mid-pass sets a fresh
            // bit and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IdCardRecognizeViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener clickListener = this.clickListener;
        int countViewGONEViewVISIBLE = 0;
        boolean checkedGetCheckedCheckBoxJavaLangBooleanFalse = false;
        java.lang.String hintValue = null;
        java.lang.String hintJavaLangString = null;
        int hintIsEmptyViewGONEViewVISIBLE = 0;

        // 0x8f is the union of the three observable bits, the view model bit and the all bit, so
        // the block is skipped when only listeners changed.
        if ((dirtyFlags & 0x8fL) != 0L) {
            // Example: count 2 makes the divider VISIBLE; count 0, a null field or a null view
            // model all unbox to 0 and make it GONE.
            if ((dirtyFlags & 0x89L) != 0L) {
                ObservableField<java.lang.Integer> count = null;
                if (viewModel != null) {
                    // read viewModel.loadingCount
                    count = viewModel.getLoadingCount();
                }
                // Re-registers slot 0 on the current field, so a later change to it reaches
                // onChangeCount and sets 0x1.
                updateRegistration(0, count);
                // read viewModel.loadingCount.get() > 0
                boolean countGreaterThanZero = androidx.databinding.ViewDataBinding.safeUnbox((count != null) ? (count.get()) : (null)) > 0;
                if ((dirtyFlags & 0x89L) != 0) {
                    if (countGreaterThanZero) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }
                countViewGONEViewVISIBLE = countGreaterThanZero ? View.VISIBLE : View.GONE;
            }
            // A null view model, field or value unboxes to false, so the box is shown unchecked.
            if ((dirtyFlags & 0x8aL) != 0L) {
                ObservableField<java.lang.Boolean> checked = null;
                if (viewModel != null) {
                    // read viewModel.loadingVisible
                    checked = viewModel.getLoadingVisible();
                }
                updateRegistration(1, checked);
                checkedGetCheckedCheckBoxJavaLangBooleanFalse = androidx.databinding.ViewDataBinding.safeUnbox((checked != null) ? (checked.get()) : (null));
            }
            if ((dirtyFlags & 0x8cL) != 0L) {
                LiveData hint = null;
                if (viewModel != null) {
                    // read viewModel.hint
                    hint = viewModel.getFaceUrl();
                }
                // Observes the LiveData in slot 2; ViewDataBinding delivers its updates only while
                // a lifecycle owner is set on this binding.
                updateLiveDataRegistration(2, hint);
                if (hint != null) {
                    // read hint.value
                    hintValue = (java.lang.String) hint.getValue();
                }
                // TextUtils.isEmpty treats null and zero-length alike, so a missing view model,
                // LiveData or value all count as empty.
                boolean hintIsEmpty = TextUtils.isEmpty(hintValue);
                if ((dirtyFlags & 0x8cL) != 0) {
                    if (hintIsEmpty) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x1000L;
                    }
                }
                // read (TextUtils.isEmpty(hint.value)) ? ("开始人脸采集") : ("提交")
                hintJavaLangString = hintIsEmpty ? "开始人脸采集" : "提交";
                // An empty URL gives the button the first literal and hides submitText with GONE;
                // a non-empty URL gives the second literal and shows submitText.
                hintIsEmptyViewGONEViewVISIBLE = hintIsEmpty ? View.GONE : View.VISIBLE;
            }
        }
        // Full pass only, since these listener objects never change. setListeners gets null as the
        // user listener, so checkedCallback is the only reaction to a toggle.
        if ((dirtyFlags & 0x80L) != 0) {
            this.submitButton.setOnClickListener(buttonClickListener);
            this.titleText.setOnClickListener(secondaryClickListener);
            CompoundButtonBindingAdapter.setListeners(this.agreeCheckBox, null, checkedCallback);
            this.submitText.setOnClickListener(textClickListener);
        }
        // The same URL drives both the button text and the icon; a null URL is still handed to
        // ImageBindings.loadWithCorners along with the shape_cycle_c drawable.
        if ((dirtyFlags & 0x8cL) != 0) {
            TextBindingAdapter.setText(this.submitButton, hintJavaLangString);
            ImageView viewNameIcon = this.nameIcon;
            ImageBindings.loadWithCorners(viewNameIcon, hintValue, AppCompatResources.getDrawable(viewNameIcon.getContext(), R.drawable.shape_cycle_c), 40f);
            this.submitText.setVisibility(hintIsEmptyViewGONEViewVISIBLE);
        }
        // CompoundButtonBindingAdapter.setChecked leaves the box alone when it already has that
        // state, so the write-back from checkedCallback does not start a loop.
        if ((dirtyFlags & 0x8aL) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, checkedGetCheckedCheckBoxJavaLangBooleanFalse);
        }
        // The divider visibility is the count > 0 result from the first observable block.
        if ((dirtyFlags & 0x89L) != 0) {
            this.divider.setVisibility(countViewGONEViewVISIBLE);
        }
        // Runs when the back listener changed (0x20) or on a full pass.
        if ((dirtyFlags & 0xa0L) != 0) {
            this.titleView.setBackClickListener(clickListener);
        }
    }
    @Override
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // callback != null
        boolean callbackJavaLangObjectNull = (callback != null);



        // 3 (submit button) requests permissions and capture, 2 (title text) opens the face
        // agreement, 1 (submit text) calls onBackClicked; with no callback set the click is
        // ignored.
        switch(sourceId) {
            case 3: {

                if (callbackJavaLangObjectNull) {



                    callback.requestPermissionsAndCapture();
                }
                break;
            }
            case 2: {

                if (callbackJavaLangObjectNull) {



                    callback.openFaceAgreement();
                }
                break;
            }
            case 1: {

                if (callbackJavaLangObjectNull) {



                    callback.onBackClicked();
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private InverseBindingListener checkedCallback = new InverseBindingListener() {
        // Runs on each toggle of the agree box. If the view model or its loadingVisible field is
        // null the new state is dropped. Otherwise set notifies the field, onChangeChecked marks
        // 0x2, and the next pass writes the same value back to the box.
        @Override
        public void onChange() {
            // writes agreeCheckBox.isChecked() back into viewModel.loadingVisible
            boolean checkedAgreeCheckBoxIsChecked = agreeCheckBox.isChecked();
            // viewModel
            IdCardRecognizeViewModel viewModel = RecognizeStep2FragmentBindingImpl.this.viewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.loadingVisible != null
            boolean viewModelLoadingVisibleJavaLangObjectNull = false;
            // viewModel.loadingVisible
            ObservableField<java.lang.Boolean> viewModelLoadingVisible = null;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelLoadingVisible = viewModel.getLoadingVisible();

                viewModelLoadingVisibleJavaLangObjectNull = (viewModelLoadingVisible) != (null);
                if (viewModelLoadingVisibleJavaLangObjectNull) {




                    // The boolean is autoboxed into the field, so it can hold only true or false
                    // afterwards, never null.
                    viewModelLoadingVisible.set((checkedAgreeCheckBoxIsChecked));
                }
            }
        }
    };

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
