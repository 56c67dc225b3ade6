/*
 * Connects the avatar edit screen's views to an AvatarViewModel and two listeners through a
 * bitmask of dirty flags. Each setter and each observed field change ORs a bit into mDirtyFlags.
 * executeBindings later copies and clears the mask under the object lock and updates only the
 * views whose bits are set. The view model's loading count sets the visibility of one view, and
 * its text value feeds a rounded image load into the PhotoView. Clicks reach the activity's
 * handler through _internalCallbackOnClick, which reads the handler only when the click happens.
 */
package app.setting.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.setting.R;
import com.quavibex.user.setting.b_info.EditAvatarActivity;
import com.quavibex.widget.group.title.TitleView;

import app.binding4.ImageBindings;
import app.config2.ResultCodes;
import app.profile.AvatarViewModel;
import callback.BindingClickListener;
import uk.co.senab.photoview.PhotoView;

/**
 * 修改头像页面的Binding实现
 */
public class EditAvatarBinding2 extends EditAvatarBinding implements BindingClickListener.ClickHandler {

    /**
     *  包含子布局的路径 + 标识
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * 融合标签与控件的资源路径标识
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static{
        // Slot 4 of the bindings array receives the included loading layout, found by its id
        // rather than by a binding tag. For this reason mapBindings is asked for 5 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.quavibex.user.setting.R.id.net_loading_normal_include, 4);
    }

    @NonNull
    private final ConstraintLayout rootLayout;

    @NonNull
    private final PhotoView avatarView;

    /**
     * Bit layout: 1 loading count field, 2 avatar url field, 4 handler, 8 view model, 16 back
     * listener, 32 full refresh. Starting at -1 marks every bit dirty until the constructor's
     * invalidateAll replaces it with 32.
     */
    private long mDirtyFlags = -1L;


    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
        this.mClickListener = clickListener;

        // The field is written before the bit is set, so a pass that sees bit 16 also sees the new
        // listener; requestRebind then schedules executeBindings.
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }

        this.notifyPropertyChanged(ResultCodes.backClick);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable EditAvatarActivity.ClickHandler handler) {
        this.mHandler = handler;

        synchronized (this) {
            // No view update in executeBindings tests bit 4; the handler takes effect because
            // _internalCallbackOnClick reads mHandler on every click.
            this.mDirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(ResultCodes.clickProxy);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable AvatarViewModel viewModel) {
        this.mViewModel = viewModel;

        synchronized (this) {
            this.mDirtyFlags |= 8L;
        }
        this.notifyPropertyChanged(ResultCodes.editAvatarVm);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        // 01.
        boolean variableSet = true;


        // Dispatches a generated variable id to its typed setter and returns false for ids this
        // binding does not declare; a value of the wrong type fails the cast.
        if (ResultCodes.clickProxy == variableId) {
            setHandler((EditAvatarActivity.ClickHandler) value);
        } else if (ResultCodes.editAvatarVm == variableId) {
            setViewModel((AvatarViewModel) value);
        } else if (ResultCodes.backClick == variableId) {
            setClickListener((View.OnClickListener) value);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment rather than OR is enough because every mask tested in executeBindings
            // (0x2b, 0x29, 0x2a, 0x20, 0x30) includes 0x20.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the id given to updateRegistration: 0 for the loading count field,
        // 1 for the avatar url field. Any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onAvatarStateChanged((ObservableField) object, fieldId);
            }
            case 1: {
                return onAvatarUrlChanged((ObservableField) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        AvatarViewModel model = this.mViewModel;
        View.OnClickListener backClickListener = this.mClickListener;

        String avatarViewModelAvatarUrlResult = null;
        int avatarViewModelLoadingCountVisibility = 0;

        if ((dirtyFlags & 0x2bL) != 0L) {

            // 加载中计数
            if ((dirtyFlags & 0x29L) != 0L) {
                ObservableField<Integer> avatarViewModelLoadingCountState = null;
                if(model != null){
                    avatarViewModelLoadingCountState = model.getLoadingCount();
                }
                // Registering under id 0 routes later changes of this field to onFieldChange with
                // localFieldId 0. A null field, when the model is missing, drops the previous
                // registration.
                updateRegistration(0, avatarViewModelLoadingCountState);

                Integer avatarViewModelLoadingCountResult = null;
                if(avatarViewModelLoadingCountState != null){
                    avatarViewModelLoadingCountResult = avatarViewModelLoadingCountState.get();
                }

                // safeUnbox turns a null count into 0, which hides the view. For example, a count
                // of 2 gives 0 (VISIBLE), while 0 or -1 give 8 (GONE).
                int avatarViewModelLoadingCountComparison = ViewDataBinding.safeUnbox(avatarViewModelLoadingCountResult);
                boolean comparisonGreaterZero = avatarViewModelLoadingCountComparison > 0;

                if ((dirtyFlags & 0x29L) != 0L) {
                    if (comparisonGreaterZero) {
                        dirtyFlags |= 0x80L;
                    }
                    else {
                        dirtyFlags |= 0x40L;
                    }
                }

                // 计数大于0时显示加载视图，否则 View.GONE
                avatarViewModelLoadingCountVisibility = comparisonGreaterZero ? 0 : 8;
            }

            // 头像地址
            ObservableField<String> avatarViewModelAvatarUrlState = null;
            if ((dirtyFlags & 0x2aL) != 0L) {
                if(model != null){
                    avatarViewModelAvatarUrlState = model.getTextValue();
                }

                updateRegistration(1, avatarViewModelAvatarUrlState);

                if(avatarViewModelAvatarUrlState != null){
                    avatarViewModelAvatarUrlResult = avatarViewModelAvatarUrlState.get();
                }
            }
        }

        if ((dirtyFlags & 0x20L) != 0L) {
            // Attached only on a full refresh, since the listener object is created once in the
            // constructor and never replaced.
            this.mTitle.setOnClickListener(this.avatarClickListener);
        }

        if ((dirtyFlags & 0x2aL) != 0L) {
            // Runs when the url field, the view model or everything changed. A null url is passed
            // as is, together with a placeholder drawable from the layout's resources.
            ImageBindings.loadRounded(this.avatarView, avatarViewModelAvatarUrlResult, AppCompatResources.getDrawable(this.avatarView.getContext(), R.drawable.shape_solid_eee), 0.0f, 0.0f, 0.0f, 0.0f);
        }

        if ((dirtyFlags & 0x29L) != 0L) {
            this.mContainer.setVisibility(avatarViewModelLoadingCountVisibility);
        }
        if ((dirtyFlags & 0x30L) != 0L) {
            // 0x30 is the back listener bit plus full refresh, so a null listener is passed on as
            // well.
            this.titleView.setBackClickListener(backClickListener);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        EditAvatarActivity.ClickHandler handler;

        // 只有一个点击源
        handler = this.mHandler;
        if(handler != null){
            // sourceId is not checked because only avatarClickListener is created with this
            // binding as its click handler.
            handler.onPickAvatarClick();
        }
    }

    @Nullable
    private final View.OnClickListener avatarClickListener;

    private boolean onAvatarStateChanged(ObservableField<Integer> avatarViewModelLoadingCount, int fieldId) {
        // Only a whole-field change (the _all id) marks bit 1; returning true tells
        // ViewDataBinding a rebind is needed.
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    private boolean onAvatarUrlChanged(ObservableField<String> avatarViewModelAvatarUrl, int fieldId) {
        if (fieldId == ResultCodes._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    public EditAvatarBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private EditAvatarBinding2(DataBindingComponent bindingComponent,
                               View root,
                               Object[] bindings) {
        // localFieldCount 2 reserves registration ids 0 and 1. Slots 2, 4 and 1 go to the base
        // class, and slots 0 and 3 are kept here.
        super(bindingComponent, root, 2
                , (TextView) bindings[2]
                , (View) bindings[4]
                , (TitleView) bindings[1]
        );

        this.mTitle.setTag(null);

        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.avatarView = (PhotoView) bindings[3];
        this.avatarView.setTag(null);
        this.titleView.setTag(null);

        this.setRootTag(root);

        // The listener must exist before invalidateAll schedules the first full pass, because that
        // pass attaches it.
        this.avatarClickListener = new BindingClickListener(this, 1);  // 点击1
        this.invalidateAll();
    }

}
