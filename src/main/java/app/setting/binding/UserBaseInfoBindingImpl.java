/*
 * Keeps the base-info screen in step with a DualStateViewModel, a back listener and a
 * ClickHandler. Setters and the two observed string fields set bits in mDirtyFlags under the lock
 * and ask for a rebind. executeBindings takes and clears the bits, then loads the avatar image,
 * sets the nickname text and wires listeners only where its masks match. Three click listeners,
 * created once, forward to _internalCallbackOnClick, which calls one handler method per source id
 * when a handler is set.
 */
package app.setting.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding4.ImageBindings;
import callback.BindingClickListener;
import com.quavibex.user.setting.R;
import com.quavibex.user.setting.b_info.UserBaseInfoActivity;
import com.quavibex.widget.group.title.TitleView;
import app.config2.ResultCodes;
import androidx.appcompat.content.res.AppCompatResources;
import app.profile.DualStateViewModel;
import adapters.TextBindingAdapter;
public class UserBaseInfoBindingImpl extends UserBaseInfoBinding implements BindingClickListener.ClickHandler {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all seven views come from layout tags in slots 0 to 6.
        sViewsWithIds = null;
    }
    /**
     * Bits: 0x1 avatar field, 0x2 nickname field, 0x4 view model, 0x8 handler, 0x10 back listener,
     * 0x20 full invalidation. The initial -1 keeps everything pending until invalidateAll sets it
     * to 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    private final LinearLayout addressRow;
    @androidx.annotation.NonNull
    private final ImageView avatarImage;
    @androidx.annotation.NonNull
    private final LinearLayout genderRow;
    @androidx.annotation.NonNull
    private final LinearLayout nicknameRow;
    @androidx.annotation.NonNull
    private final TextView nicknameText;
    // click listeners
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback6;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback4;
    @androidx.annotation.Nullable
    private final View.OnClickListener mCallback5;

    public UserBaseInfoBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserBaseInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 for the avatar field and id 1 for the nickname field.
        super(bindingComponent, root, 2
            , (TitleView) bindings[1]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.avatarImage = (ImageView) bindings[3];
        this.avatarImage.setTag(null);
        this.genderRow = (LinearLayout) bindings[4];
        this.genderRow.setTag(null);
        this.nicknameRow = (LinearLayout) bindings[2];
        this.nicknameRow.setTag(null);
        this.nicknameText = (TextView) bindings[5];
        this.nicknameText.setTag(null);
        this.addressRow = (LinearLayout) bindings[6];
        this.addressRow.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new BindingClickListener(this, 3);
        mCallback4 = new BindingClickListener(this, 1);
        mCallback5 = new BindingClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is in every tested mask (0x25, 0x26, 0x30 and 0x20), so assigning it covers
                // whatever else was pending.
                mDirtyFlags = 0x20L;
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A wrong-typed value for a known id throws ClassCastException
        // at the cast.
        if (ResultCodes.baseInfoVm == variableId) {
            setViewModel((DualStateViewModel) variable);
        }
        else if (ResultCodes.clickProxy == variableId) {
            setHandler((UserBaseInfoActivity.ClickHandler) variable);
        }
        else if (ResultCodes.backClick == variableId) {
            setBackListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@androidx.annotation.Nullable DualStateViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(ResultCodes.baseInfoVm);
        super.requestRebind();
    }
    @Override
    public void setHandler(@androidx.annotation.Nullable UserBaseInfoActivity.ClickHandler handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x8 is in no tested mask. Clicks read this.handler when they fire, so a new
            // handler needs no view update.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(ResultCodes.clickProxy);
        super.requestRebind();
    }
    @Override
    public void setBackListener(@androidx.annotation.Nullable View.OnClickListener backListener) {
        this.backListener = backListener;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(ResultCodes.backClick);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAvatar((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelNickname((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAvatar(androidx.databinding.ObservableField<java.lang.String> ViewModelAvatar, int fieldId) {
        // Only the whole-object change id marks the avatar dirty; other ids return false.
        if (fieldId == ResultCodes._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNickname(androidx.databinding.ObservableField<java.lang.String> ViewModelNickname, int fieldId) {
        if (fieldId == ResultCodes._all) {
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
            // Copying and clearing under the lock makes updates during this pass set bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelAvatar = null;
        java.lang.String viewModelNickname = null;
        DualStateViewModel viewModel = this.viewModel;
        View.OnClickListener backListener = this.backListener;
        // Example: a nickname change sets 0x2, which hits 0x26 but not 0x25, so only the nickname
        // is reread and shown. A new view model (0x4) hits both masks.
        if ((dirtyFlags & 0x25L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelAvatarField = null;
                if (viewModel != null) {
                    // read viewModel.avatar
                    viewModelAvatarField = viewModel.getFirstValue();
                }
                // Id 0 links later changes of this field to onFieldChange case 0. Null drops the
                // observer on the previous field.
                updateRegistration(0, viewModelAvatarField);
                if (viewModelAvatarField != null) {
                    viewModelAvatar = viewModelAvatarField.get();
                }
        }
        if ((dirtyFlags & 0x26L) != 0) {
                androidx.databinding.ObservableField<java.lang.String> viewModelNicknameField = null;
                if (viewModel != null) {
                    // read viewModel.nickname
                    viewModelNicknameField = viewModel.getSecondValue();
                }
                updateRegistration(1, viewModelNicknameField);
                if (viewModelNicknameField != null) {
                    viewModelNickname = viewModelNicknameField.get();
                }
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Listeners are fixed after construction, so only a full invalidation wires them.
            this.nicknameRow.setOnClickListener(mCallback4);
            this.genderRow.setOnClickListener(mCallback5);
            this.addressRow.setOnClickListener(mCallback6);
        }

        if ((dirtyFlags & 0x25L) != 0) {
            Drawable avatarImage_viewModelAvatarGetShapeCycleCD50;
            // The drawable is looked up again on every avatar rebind. It goes to loadWithCorners
            // together with the avatar string, which may be null, and 50f.
            avatarImage_viewModelAvatarGetShapeCycleCD50 = AppCompatResources.getDrawable(avatarImage.getContext(), R.drawable.shape_cycle_c);
            ImageBindings.loadWithCorners(this.avatarImage, viewModelAvatar, avatarImage_viewModelAvatarGetShapeCycleCD50, 50f);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            TextBindingAdapter.setText(this.nicknameText, viewModelNickname);
        }
        // Mask 0x30 covers a new back listener or a full invalidation.
        if ((dirtyFlags & 0x30L) != 0) {
            this.titleView.setBackClickListener(backListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids: 1 calls onNickNameClick, 2 (genderRow) calls onAvatarClick and 3 calls
        // onAddressClick. With no handler set, clicks do nothing.
        switch(sourceId) {
            case 3: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                UserBaseInfoActivity.ClickHandler handler = this.handler;



                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                            handler.onAddressClick();
                }
                           break;
            }
            case 1: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                UserBaseInfoActivity.ClickHandler handler = this.handler;



                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                            handler.onNickNameClick();
                }
                           break;
            }
            case 2: {
                // localize variables for thread safety
                // handler != null
                boolean handlerJavaLangObjectNull = false;
                // handler
                UserBaseInfoActivity.ClickHandler handler = this.handler;



                    handlerJavaLangObjectNull = (handler) != (null);
                if (handlerJavaLangObjectNull) {

                            handler.onAvatarClick();
                }
                           break;
            }
        }
    }
}
