package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import app.message.MessageViewModel;
import com.quavibex.user.BR;
import com.quavibex.user.ChannelViewModel;
import com.quavibex.user.MainActivity;
import com.quavibex.user.R;
import com.quavibex.widget.view.FontTextView;

/**
 * Binding of bottom_nav_layout, the bottom navigation bar included by activity_main. Its views are
 * reached by id; the presenter's unread message count shows on the "mine" tab's badge (imageBadge
 * and textCount, gone at zero).
 */
public class MainNavBinding extends BottomNavLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textName, 1);
        sViewsWithIds.put(R.id.imageIcon, 2);
        sViewsWithIds.put(R.id.textLabel, 3);
        sViewsWithIds.put(R.id.viewIndicator, 4);
        sViewsWithIds.put(R.id.imageBadge, 5);
        sViewsWithIds.put(R.id.textCount, 6);
        sViewsWithIds.put(R.id.fontTitle, 7);
        sViewsWithIds.put(R.id.textMessage, 8);
        sViewsWithIds.put(R.id.fontSubtitle, 9);
        sViewsWithIds.put(R.id.textFooter, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public MainNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (View) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (FontTextView) bindings[7]
            , (TextView) bindings[8]
            , (FontTextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        if (BR.listener == variableId) {
            setListener((MainActivity.MainActionListener) variable);
        }
        else if (BR.presenter == variableId) {
            setPresenter((MessageViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setUser(@Nullable ChannelViewModel User) {
        this.mUser = User;
    }
    @Override
    public void setListener(@Nullable MainActivity.MainActionListener Listener) {
        this.mListener = Listener;
    }
    @Override
    public void setPresenter(@Nullable MessageViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageViewModel presenter = mPresenter;
        if ((dirtyFlags & 0x7L) != 0) {
            // read presenter.unreadCount
            ObservableField<Integer> unreadCount = presenter != null ? presenter.getUnreadCount() : null;
            updateRegistration(0, unreadCount);
            Integer count = unreadCount != null ? unreadCount.get() : null;
            int badgeVisibility = safeUnbox(count) > 0 ? View.VISIBLE : View.GONE;
            TextViewBindingAdapter.setText(this.textCount, count != null ? count.toString() : null);
            this.textCount.setVisibility(badgeVisibility);
            this.imageBadge.setVisibility(badgeVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.unreadCount
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
    flag mapping end*/
}
