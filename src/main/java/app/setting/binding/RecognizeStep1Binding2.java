/*
 * Binds the first ID card recognition screen. It watches five observables, one from a
 * SelectedIndexViewModel and four from an IdCardRecognizeViewModel, plus two listener variables,
 * and pushes their values into two image views, two tip labels, a submit button, a loading view, a
 * phone hint and a title view. Setters and observable callbacks record each change as a bit in
 * mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * lock, adds derived bits to its local copy so later steps can branch on earlier results, and
 * updates only views whose mask intersects them. Clicks return through _internalCallbackOnClick to
 * the fragment handler.
 */
package app.setting.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import callback.BindingClickListener;
import adapters.TextBindingAdapter;
import app.binding4.ImageBindings;
import app.config2.ResultCodes;
import androidx.appcompat.content.res.AppCompatResources;

import com.quavibex.user.setting.R;
import com.quavibex.user.setting.recognize.RecognizeStep1Fragment;
import com.quavibex.user.setting.recognize.vm.IdCardRecognizeViewModel;
import com.quavibex.widget.group.title.TitleView;
import user.viewmodel.SelectedIndexViewModel;

public class RecognizeStep1Binding2 extends RecognizeStep1Binding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views found by id get fixed slots 8 to 13 in the array that mapBindings returns. Slots 0 to
     * 7 hold the other views, with slot 0 the root, giving the 14 slots the constructor asks for.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.net_loading_normal_include, 8);
        sViewsWithIds.put(R.id.tipTv, 9);
        sViewsWithIds.put(R.id.idCardFrontTipTv, 10);
        sViewsWithIds.put(R.id.idCardBackTipTv, 11);
        sViewsWithIds.put(R.id.guideline1, 12);
        sViewsWithIds.put(R.id.guideline2, 13);
    }

    /**
     * Pending-change bits: 1 loading count (field 0), 2 back image (field 1), 4 selected index
     * (field 2), 8 message (field 3), 16 front image (field 4), 32 recognizeState, 64 viewModel,
     * 128 click listener, 256 fragment handler, 512 full invalidate. Bits from 1024 up are set
     * only on executeBindings' local copy, to record derived results. The field starts at -1, but
     * the constructor's invalidateAll replaces that with 512.
     */
    private long mDirtyFlags = -1L;

    public RecognizeStep1Binding2(@Nullable DataBindingComponent bindingCollaborator, @NonNull View root) {
        // Maps all 14 views in one pass and hands the array to the private constructor, which
        // picks views out by index.
        this(bindingCollaborator, root, ViewDataBinding.mapBindings(bindingCollaborator, root, 14, sIncludes, sViewsWithIds));
    }

    /**
     * Only ResultCodes._all marks the field dirty. Returning true asks for a rebind.
     */
    private boolean onChangeTipCount(ObservableField<Integer> observable, int fieldId) {
        // Local field 2 is the selected index observable, so bit 4 re-evaluates only the loading
        // view.
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 1, which executeBindings registers to getBackImage(). Bit 2 reloads
     * the back image and tip and re-checks the submit button.
     */
    private boolean onChangeFrontPath(ObservableField<String> observable, int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 4, registered to getFrontImage(). Bit 16 reloads the front image and
     * tip and, through mask 594, also re-checks submit.
     */
    private boolean onChangeBackPath(ObservableField<String> observable, int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 0, registered to getLoadingCount(). Bit 1 falls only in mask 613, so
     * it affects only the loading view.
     */
    private boolean onChangeCheckedFlag(ObservableField<Integer> observable, int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reached for local field 3, registered to getMessage(). Bit 8 refreshes only the phone hint
     * text.
     */
    private boolean onChangePhone(ObservableField<String> observable, int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int propertyId, @Nullable Object value) {
        boolean result = true;
        // Dispatches on the variable id and casts the value to the matching setter's type, so a
        // value of another type throws ClassCastException. An unrecognised id returns false
        // without touching any state.
        if (ResultCodes.vm == propertyId) {
            setRecognizeState((SelectedIndexViewModel) value);
        } else if (ResultCodes.containerVM == propertyId) {
            setViewModel((IdCardRecognizeViewModel) value);
        } else if (ResultCodes.backClick == propertyId) {
            setClickListener((View.OnClickListener) value);
        } else if (ResultCodes.click == propertyId) {
            setFragmentHandler((RecognizeStep1Fragment.ClickHandler) value);
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, because every setter and every field callback ORs its bit
            // in here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Bit 512 lies in every view mask and in the listener-attach
            // check, so it alone refreshes every view and re-attaches the click listeners.
            mDirtyFlags = 512;
        }
        requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int pos, View item) {
        {
            // pos is the id each BindingClickListener was built with: 1 front image view, 2 front
            // tip, 3 back image view, 4 back tip, 5 submit button. The handler is read at click
            // time, so a later setFragmentHandler takes effect without a rebind. A null handler
            // drops the click.
            if (pos == 1) {
                RecognizeStep1Fragment.ClickHandler fragmentHandlerFragmentHandler = mFragmentHandler;
                boolean fragmentHandlerFragmentHandlerNull = (fragmentHandlerFragmentHandler) != (null);
                if (fragmentHandlerFragmentHandlerNull) {
                    fragmentHandlerFragmentHandler.onFrontImageClick();
                }
            } else if (pos == 2) {
                RecognizeStep1Fragment.ClickHandler fragmentHandlerFragmentHandler = mFragmentHandler;
                boolean fragmentHandlerFragmentHandlerNull = (fragmentHandlerFragmentHandler) != (null);
                if (fragmentHandlerFragmentHandlerNull) {
                    fragmentHandlerFragmentHandler.onFrontPickClick();
                }
            } else if (pos == 3) {
                RecognizeStep1Fragment.ClickHandler fragmentHandlerFragmentHandler = mFragmentHandler;
                boolean fragmentHandlerFragmentHandlerNull = (fragmentHandlerFragmentHandler) != (null);
                if (fragmentHandlerFragmentHandlerNull) {
                    fragmentHandlerFragmentHandler.onBackImageClick();
                }
            } else if (pos == 4) {
                RecognizeStep1Fragment.ClickHandler fragmentHandlerFragmentHandler = mFragmentHandler;
                boolean fragmentHandlerFragmentHandlerNull = (fragmentHandlerFragmentHandler) != (null);
                if (fragmentHandlerFragmentHandlerNull) {
                    fragmentHandlerFragmentHandler.onBackPickClick();
                }
            } else if (pos == 5) {
                RecognizeStep1Fragment.ClickHandler fragmentHandlerFragmentHandler = mFragmentHandler;
                boolean fragmentHandlerFragmentHandlerNull = (fragmentHandlerFragmentHandler) != (null);
                if (fragmentHandlerFragmentHandlerNull) {
                    fragmentHandlerFragmentHandler.onOcrInfoClick();
                }
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings. A true return
        // tells ViewDataBinding to schedule a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 3:
                return onChangePhone((ObservableField) object, fieldId);
            case 4:
                return onChangeBackPath((ObservableField) object, fieldId);
            case 1:
                return onChangeFrontPath((ObservableField) object, fieldId);
            case 2:
                return onChangeTipCount((ObservableField) object, fieldId);
            case 0:
                return onChangeCheckedFlag((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        // Bit 128 falls only in mask 640, so a new listener just re-attaches the title view's back
        // click.
        this.mClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 128;
        }
        notifyPropertyChanged(ResultCodes.clickListener);
        super.requestRebind();
    }

    @Override
    public void setFragmentHandler(@Nullable RecognizeStep1Fragment.ClickHandler fragmentHandler) {
        // Bit 256 is in no view mask, because clicks read mFragmentHandler directly. For this bit
        // alone, the requested rebind changes no view.
        this.mFragmentHandler = fragmentHandler;
        synchronized (this) {
            mDirtyFlags |= 256;
        }
        notifyPropertyChanged(ResultCodes.fragmentHandler);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Takes and clears the bits in one locked step, so a change that arrives while views
        // update sets fresh bits and triggers another pass rather than being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        final SelectedIndexViewModel recognizeState = this.mRecognizeState;
        final IdCardRecognizeViewModel idCardViewModel = this.mViewModel;
        final View.OnClickListener clickListener = this.mClickListener;
        // 613 = 512 | 64 | 32 | 4 | 1, so a change to either variable or either loading source
        // re-evaluates loading.
        long loadingFlags = dirtyFlags & 613;
        boolean recognizeStateLoading;
        if (loadingFlags != 0) {
            ObservableField<Integer> recognizeStateLoadingObservable;
            if (recognizeState != null) {
                recognizeStateLoadingObservable = recognizeState.getSelectedIndex();
            } else {
                recognizeStateLoadingObservable = null;
            }
            // Points local field 2 at the current observable, or clears it when recognizeState is
            // null, so later changes arrive through onFieldChange as bit 4.
            updateRegistration(2, recognizeStateLoadingObservable);
            // safeUnbox turns null into 0, so a missing state or unset index counts as not
            // loading. For example, index 0 gives false and index 1 gives true.
            recognizeStateLoading = ViewDataBinding.safeUnbox(
                    recognizeStateLoadingObservable != null ? recognizeStateLoadingObservable.get() : null) > 0;
            if (loadingFlags != 0) {
                // Setting 1024 when the index is not positive is what makes the later block
                // consult the view model's loading count.
                if (recognizeStateLoading) {
                    dirtyFlags |= 2048;
                } else {
                    dirtyFlags |= 1024;
                }
            }
        } else {
            recognizeStateLoading = false;
        }
        boolean backPathNotEmpty;
        int backTipVisibility;
        String phoneText;
        ObservableField<String> frontPathObservable;
        String frontPath;
        String backPath;
        int frontTipVisibility;
        // 602 covers both images, the message and the variable and invalidate bits. When none of
        // these changed, all derived values keep their defaults and their views are not touched.
        if ((dirtyFlags & 602) != 0) {
            // 594 is the back image mask 578 plus front image bit 16, because submit depends on
            // both images.
            if ((dirtyFlags & 594) != 0) {
                ObservableField<String> backPathObservable;
                if (idCardViewModel != null) {
                    backPathObservable = idCardViewModel.getBackImage();
                } else {
                    backPathObservable = null;
                }
                updateRegistration(1, backPathObservable);
                if (backPathObservable != null) {
                    backPath = backPathObservable.get();
                } else {
                    backPath = null;
                }
                boolean backPathEmpty = TextUtils.isEmpty(backPath);
                if ((dirtyFlags & 578) != 0) {
                    dirtyFlags |= backPathEmpty ? 131072 : 65536;
                }
                backPathNotEmpty = !backPathEmpty;
                // Bit 8192 is set only for a non-empty back path, and it makes the next block read
                // the front image to decide submit.
                if ((dirtyFlags & 594) != 0) {
                    if (backPathNotEmpty) {
                        dirtyFlags |= 8192;
                    } else {
                        dirtyFlags |= 4096;
                    }
                }
                // The back tip shows only once a back path exists. An empty or null path hides it.
                backTipVisibility = (dirtyFlags & 578) != 0 && backPathEmpty ? View.GONE : View.VISIBLE;
            } else {
                backPath = null;
                backTipVisibility = View.VISIBLE;
                backPathNotEmpty = false;
            }
            if ((dirtyFlags & 584) != 0) {
                ObservableField<String> phoneObservable;
                if (idCardViewModel != null) {
                    phoneObservable = idCardViewModel.getMessage();
                } else {
                    phoneObservable = null;
                }
                // Registers field 3 to the message observable. When its value is present, it is
                // shown after a fixed prefix with the digit mask applied: 12345678901 becomes
                // 123****8901, while a 10-digit value has no match and stays as is.
                updateRegistration(3, phoneObservable);
                String phone;
                if (phoneObservable != null) {
                    phone = phoneObservable.get();
                } else {
                    phone = null;
                }
                // hides the middle four digits of the phone number
                phoneText = "\u5f53\u524d\u624b\u673a\u53f7\uff1a"
                        + (phone != null ? phone.replaceAll("(\\d{3})\\d{4}(\\d{4})", "$1****$2") : null);
            } else {
                phoneText = null;
            }
            // 592 is front image bit 16 plus the variable and invalidate bits.
            long frontPathFlags = dirtyFlags & 592;
            if (frontPathFlags != 0) {
                if (idCardViewModel != null) {
                    frontPathObservable = idCardViewModel.getFrontImage();
                } else {
                    frontPathObservable = null;
                }
                // Local field 4 follows the front image and reports changes as bit 16.
                updateRegistration(4, frontPathObservable);
                if (frontPathObservable != null) {
                    frontPath = frontPathObservable.get();
                } else {
                    frontPath = null;
                }
                boolean frontPathEmpty = TextUtils.isEmpty(frontPath);
                if (frontPathFlags != 0) {
                    if (frontPathEmpty) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                // Same rule as the back tip: the front tip stays hidden until a front path exists.
                frontTipVisibility = frontPathEmpty ? View.GONE : View.VISIBLE;
            } else {
                frontTipVisibility = View.VISIBLE;
                frontPathObservable = null;
                frontPath = null;
            }
        } else {
            phoneText = null;
            frontTipVisibility = View.VISIBLE;
            backTipVisibility = View.VISIBLE;
            frontPathObservable = null;
            frontPath = null;
            backPathNotEmpty = false;
            backPath = null;
        }
        boolean viewModelLoading;
        boolean loading;
        boolean submitEnabled;
        // 9216 = 8192 | 1024. This block runs when the loading count is needed (index not
        // positive) or when submit needs the front image (back image present).
        if ((dirtyFlags & 9216) != 0) {
            if ((dirtyFlags & 1024) != 0) {
                ObservableField<Integer> viewModelLoadingObservable;
                if (idCardViewModel != null) {
                    viewModelLoadingObservable = idCardViewModel.getLoadingCount();
                } else {
                    viewModelLoadingObservable = null;
                }
                // The loading count is observed only while the selected index is not positive.
                // Otherwise field 0 keeps whatever registration it already had.
                updateRegistration(0, viewModelLoadingObservable);
                viewModelLoading = ViewDataBinding.safeUnbox(
                        viewModelLoadingObservable != null ? viewModelLoadingObservable.get() : null) > 0;
            } else {
                viewModelLoading = false;
            }
            // Reached only when the back path is non-empty. It re-reads the front image because
            // the 592 block may not have run in this pass, for example when only the back image
            // changed.
            if ((dirtyFlags & 8192) != 0) {
                if (idCardViewModel != null) {
                    frontPathObservable = idCardViewModel.getFrontImage();
                }
                updateRegistration(4, frontPathObservable);
                if (frontPathObservable != null) {
                    frontPath = frontPathObservable.get();
                }
                boolean frontPathEmpty = TextUtils.isEmpty(frontPath);
                if ((dirtyFlags & 592) != 0) {
                    if (frontPathEmpty) {
                        dirtyFlags |= 524288;
                    } else {
                        dirtyFlags |= 262144;
                    }
                }
                loading = true;
                // Submit starts enabled only when the front path is also non-empty. The back-path
                // check below can still clear it.
                submitEnabled = !frontPathEmpty;
            } else {
                loading = true;
                submitEnabled = false;
            }
        } else {
            loading = true;
            submitEnabled = false;
            viewModelLoading = false;
        }
        // the loading view shows while either loading count is positive
        long loadingViewFlags = dirtyFlags & 613;
        int loadingVisibility;
        // loading ends up as index-loading OR view-model-loading: when the index is positive it
        // stays true from above, otherwise the count decides. For example, index 0 with count 2
        // gives VISIBLE, and index 0 with count 0 gives GONE.
        if (loadingViewFlags != 0) {
            if (!recognizeStateLoading) {
                loading = viewModelLoading;
            }
            if (loadingViewFlags != 0) {
                dirtyFlags |= loading ? 32768 : 16384;
            }
            loadingVisibility = loading ? View.VISIBLE : View.GONE;
        } else {
            loadingVisibility = View.VISIBLE;
        }
        // submitting needs both the back and the front image
        long backPathFlags = dirtyFlags & 594;
        // Disables submit when the back path is empty. When mask 594 is untouched, setEnabled
        // below is skipped and the button keeps its previous state.
        if (backPathFlags == 0 || !backPathNotEmpty) {
            submitEnabled = false;
        }
        // Bit 512 comes only from invalidateAll, which the constructor calls, so listeners are
        // attached on the first pass and after each full invalidate. Each view gets the
        // BindingClickListener whose id _internalCallbackOnClick maps to its action.
        if ((dirtyFlags & 512) != 0) {
            this.oldPswEyeView.setOnClickListener(this.mCallback3);
            this.newPswEyeView.setOnClickListener(this.mCallback1);
            this.submitButton.setOnClickListener(this.mCallback5);
            this.mFrontTipView.setOnClickListener(this.mCallback2);
            this.mBackTipView.setOnClickListener(this.mCallback4);
        }
        if ((dirtyFlags & 578) != 0) {
            ImageView backImageView = this.oldPswEyeView;
            // Loads the back path into oldPswEyeView through ImageBindings, with the back
            // placeholder drawable and four zero values. A null path still goes through the call.
            ImageBindings.loadRounded(backImageView, backPath, AppCompatResources.getDrawable(backImageView.getContext(), R.drawable.id_card_back_placehold), 0f, 0f, 0f, 0f);
            this.mBackTipView.setVisibility(backTipVisibility);
        }
        if ((dirtyFlags & 592) != 0) {
            ImageView frontImageView = this.newPswEyeView;
            // Same as the back image, for newPswEyeView with the front path and the front
            // placeholder.
            ImageBindings.loadRounded(frontImageView, frontPath, AppCompatResources.getDrawable(frontImageView.getContext(), R.drawable.id_card_front_placehold), 0f, 0f, 0f, 0f);
            this.mFrontTipView.setVisibility(frontTipVisibility);
        }
        if (backPathFlags != 0) {
            this.submitButton.setEnabled(submitEnabled);
        }
        if ((dirtyFlags & 613) != 0) {
            // The divider view takes the loading visibility worked out above.
            this.divider.setVisibility(loadingVisibility);
        }
        if ((dirtyFlags & 584) != 0) {
            TextBindingAdapter.setText(this.hintText, phoneText);
        }
        if ((dirtyFlags & 640) != 0) {
            // Passes the listener, which may be null, to the title view's back button.
            this.titleView.setBackClickListener(clickListener);
        }
    }

    @Override
    public void setRecognizeState(@Nullable SelectedIndexViewModel recognizeState) {
        // Bit 32 falls only in 613, so a new state re-evaluates loading and re-registers field 2.
        this.mRecognizeState = recognizeState;
        synchronized (this) {
            mDirtyFlags |= 32;
        }
        notifyPropertyChanged(ResultCodes.recognizeState);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable IdCardRecognizeViewModel viewModel) {
        // Bit 64 is in every data mask, so a new view model re-reads each of its observables that
        // the current state needs and re-registers them.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 64;
        }
        notifyPropertyChanged(ResultCodes.idCardViewModel);
        super.requestRebind();
    }


    @NonNull
    private final ConstraintLayout mRootView;
    @NonNull
    private final TextView mFrontTipView;
    @NonNull
    private final TextView mBackTipView;
    /**
     * Each callback forwards to _internalCallbackOnClick with the id given in the constructor.
     * They are created once, so the same listener objects are re-attached on every full
     * invalidate.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    private RecognizeStep1Binding2(DataBindingComponent bindingCollaborator, View root, Object[] bindings) {
        // 5 is the number of observable slots, matching local fields 0 to 4 in executeBindings.
        // The array entries fill the superclass view fields in its parameter order, while the
        // TextViews at slots 4 and 6 are kept in this class instead.
        super(bindingCollaborator, root, 5
                , (Guideline) bindings[12]
                , (Guideline) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[10]
                , (ImageView) bindings[5]
                , (ImageView) bindings[3]
                , (Button) bindings[7]
                , (View) bindings[8]
                , (TextView) bindings[2]
                , (TextView) bindings[9]
                , (TitleView) bindings[1]

        );
        this.oldPswEyeView.setTag(null);
        this.newPswEyeView.setTag(null);
        this.submitButton.setTag(null);
        mRootView = (ConstraintLayout) bindings[0];
        mRootView.setTag(null);
        mFrontTipView = (TextView) bindings[4];
        mFrontTipView.setTag(null);
        mBackTipView = (TextView) bindings[6];
        mBackTipView.setTag(null);
        this.hintText.setTag(null);
        this.titleView.setTag(null);
        // Links the root back to this binding so that later bind calls on the same view can find
        // it.
        setRootTag(root);
        // These ids must match the cases in _internalCallbackOnClick.
        mCallback3 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 4);
        mCallback1 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 5);
        mCallback2 = new BindingClickListener(this, 2);
        // Sets bit 512 and requests a rebind, so the first executeBindings fills every view and
        // attaches the click listeners.
        invalidateAll();
    }
}
