/*
 * Data-binding implementation of the bottom navigation bar: it keeps five tab views from the
 * mapped layout, passes each tap to the listener as a zero-based index, and redraws from dirty
 * flags. Setters and observable changes set bits in mDirtyFlags under a lock. executeBindings
 * takes and clears those bits, then reruns only the blocks whose bits are set. It registers on the
 * observable fields it reads, so later changes come back through onFieldChange. Bit 0x80 marks a
 * full rebind.
 */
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
import callback.BindingClickListener;
import com.quavibex.user.BR;
import com.quavibex.user.ChannelViewModel;
import com.quavibex.user.MainActivity;
import com.quavibex.user.R;
import com.quavibex.widget.view.FontTextView;

/**
 * Binding of bottom_nav_layout, the bottom navigation bar included by activity_main. The five tab
 * items (binding_1 to binding_5, in TabType order) hand a tap to the listener's onIndexSelected
 * with their index; the user's (ChannelViewModel) tabCount marks the selected item, and its
 * insuranceVisible / financeVisible flags show or hide those two items. The presenter's unread
 * message count shows on the "mine" tab's badge (imageBadge and textCount, gone at zero).
 */
public class MainNavBinding extends BottomNavLayoutBinding implements BindingClickListener.ClickHandler {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with ids but no expression take slots 6 to 15 of the bindings array; slot 0 is the
        // root and slots 1 to 5 are the tab items.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textName, 6);
        sViewsWithIds.put(R.id.imageIcon, 7);
        sViewsWithIds.put(R.id.textLabel, 8);
        sViewsWithIds.put(R.id.viewIndicator, 9);
        sViewsWithIds.put(R.id.imageBadge, 10);
        sViewsWithIds.put(R.id.textCount, 11);
        sViewsWithIds.put(R.id.fontTitle, 12);
        sViewsWithIds.put(R.id.textMessage, 13);
        sViewsWithIds.put(R.id.fontSubtitle, 14);
        sViewsWithIds.put(R.id.textFooter, 15);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /** The five tab items, index 0 to 4. */
    @NonNull
    private final View[] tabItems = new View[5];

    public MainNavBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the total slot count: the root, five tabs and ten id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private MainNavBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable fields this binding can register on, ids 0 to 3, matching
        // the range onFieldChange accepts.
        super(bindingComponent, root, 4
            , (TextView) bindings[6]
            , (ImageView) bindings[7]
            , (TextView) bindings[8]
            , (View) bindings[9]
            , (ImageView) bindings[10]
            , (TextView) bindings[11]
            , (FontTextView) bindings[12]
            , (TextView) bindings[13]
            , (FontTextView) bindings[14]
            , (TextView) bindings[15]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        for (int i = 0; i < tabItems.length; i++) {
            tabItems[i] = (View) bindings[i + 1];
            tabItems[i].setTag(null);
            // The source id is i + 1 and _internalCallbackOnClick subtracts 1, so slot 1 reports
            // index 0 and slot 5 reports index 4.
            tabItems[i].setOnClickListener(new BindingClickListener(this, i + 1));
        }
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the flags rather than ORing them in; 0x80 is in every mask
                // executeBindings tests, so all four blocks run on the next pass.
                mDirtyFlags = 0x80L;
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
        // Only listener and presenter are taken here; any other id returns false.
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
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        super.requestRebind();
    }
    @Override
    public void setListener(@Nullable MainActivity.MainActionListener Listener) {
        // No dirty bit is set because the listener is read only when a tab is tapped, so nothing
        // needs redrawing.
        this.mListener = Listener;
    }
    @Override
    public void setPresenter(@Nullable MessageViewModel Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 3 are the ones passed to updateRegistration, and ObservableField.set reports
        // BR._all, which becomes bit 1 << id; for example, a tabCount change (id 1) sets 0x2.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 1L << localFieldId;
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
            // Flags are taken and cleared under the lock, so a change arriving during binding sets
            // fresh bits and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        MessageViewModel presenter = mPresenter;
        ChannelViewModel user = mUser;
        // 0x91 covers a full rebind, a new presenter and an unreadCount change.
        if ((dirtyFlags & 0x91L) != 0) {
            // read presenter.unreadCount
            ObservableField<Integer> unreadCount = presenter != null ? presenter.getUnreadCount() : null;
            // Registering on the current field means that after a presenter swap, id 0 follows the
            // new presenter's count rather than the old one.
            updateRegistration(0, unreadCount);
            Integer count = unreadCount != null ? unreadCount.get() : null;
            // A null or zero count hides both the badge and the text. A count of 3 shows "3"; a
            // count of 0 still writes "0", but both views stay gone.
            int badgeVisibility = safeUnbox(count) > 0 ? View.VISIBLE : View.GONE;
            TextViewBindingAdapter.setText(this.textCount, count != null ? count.toString() : null);
            this.textCount.setVisibility(badgeVisibility);
            this.imageBadge.setVisibility(badgeVisibility);
        }
        if ((dirtyFlags & 0xa2L) != 0) {
            // read user.tabCount: the selected tab
            ObservableField<Integer> tabCount = user != null ? user.getTabCount() : null;
            updateRegistration(1, tabCount);
            Integer selected = tabCount != null ? tabCount.get() : null;
            for (int i = 0; i < tabItems.length; i++) {
                // A tabCount of 2 selects the third item and clears the rest; a null value clears
                // all five.
                tabItems[i].setSelected(selected != null && selected == i);
            }
        }
        if ((dirtyFlags & 0xa4L) != 0) {
            // read user.insuranceVisible
            ObservableField<Boolean> insuranceVisible = user != null ? user.getInsuranceVisible() : null;
            updateRegistration(2, insuranceVisible);
            Boolean visible = insuranceVisible != null ? insuranceVisible.get() : null;
            // Only an explicit false hides the second tab item (tabItems[1]); null, including the
            // case of no user, leaves it shown.
            tabItems[1].setVisibility(visible == null || visible ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xa8L) != 0) {
            // read user.financeVisible
            ObservableField<Boolean> financeVisible = user != null ? user.getFinanceVisible() : null;
            updateRegistration(3, financeVisible);
            Boolean visible = financeVisible != null ? financeVisible.get() : null;
            // The same rule applies to the fourth tab item (tabItems[3]).
            tabItems[3].setVisibility(visible == null || visible ? View.VISIBLE : View.GONE);
        }
    }

    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        MainActivity.MainActionListener listener = mListener;
        if (listener != null) {
            // Without a listener, a tap does nothing.
            listener.onIndexSelected(sourceId - 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter.unreadCount
        flag 1 (0x2L): user.tabCount
        flag 2 (0x4L): user.insuranceVisible
        flag 3 (0x8L): user.financeVisible
        flag 4 (0x10L): presenter
        flag 5 (0x20L): user
        flag 6 (0x40L): listener
        flag 7 (0x80L): null
    flag mapping end*/
}
