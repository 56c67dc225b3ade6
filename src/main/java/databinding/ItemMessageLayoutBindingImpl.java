/*
 * Fills one message row from three inputs and redraws only the views whose inputs changed. The
 * constructor maps five views and calls invalidateAll. The model, routeable and typeValue setters
 * each store their value, OR in their own bit of mDirtyFlags under the lock and request a rebind.
 * executeBindings then takes the flags and checks them against one mask per view group.
 * setVariable can reach only the model; the other two inputs are set through their own setters.
 */
package databinding;

import com.quavibex.user.BR;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding2.ItemMessageBinding;
import app.message3.MessageType;
import com.quavibex.user.msg.model.MessageModel;

/**
 * Binding of item_message_layout, one row of the message center: slot 1 the type icon, slot 2 the
 * type name, slot 3 the unread dot (shown while model.readStatus is 0), slot 4 the arrow shown
 * when the message can be opened.
 */
public class ItemMessageLayoutBindingImpl extends ItemMessageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * A null array means that all five views are found through their binding tags rather than by
     * id, since each one carries an expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ImageView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    private final ImageView mboundView4;

    public ItemMessageLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 5 slots: the root in slot 0 and the icon, name, dot and arrow in slots 1
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemMessageLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every mask in executeBindings (0xc, 0x9, 0xa), so a full
                // invalidation refreshes all three view groups.
                mDirtyFlags = 0x8L;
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
        if (BR.model == variableId) {
            setModel((MessageModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable MessageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Of the three setters, only setModel also notifies BR.model observers; routeable and
            // typeValue only mark their bits and rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setRouteable(@Nullable Boolean Routeable) {
        this.mRouteable = Routeable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        super.requestRebind();
    }
    @Override
    public void setTypeValue(@Nullable MessageType TypeValue) {
        this.mTypeValue = TypeValue;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a setter that runs during
            // this pass sets a new bit and a new request, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MessageModel model = mModel;
        Boolean routeable = mRouteable;
        MessageType typeValue = mTypeValue;

        // Example: after setTypeValue alone the flags are 0x4. Then 0x4 & 0xc is nonzero, so the
        // icon and name are redrawn, while 0x4 & 0x9 and 0x4 & 0xa are both 0, so the dot and
        // arrow stay as they are.
        if ((dirtyFlags & 0xcL) != 0) {
            // A null typeValue leaves the icon and name showing whatever they showed before.
            if (typeValue != null) {
                // read typeValue.msgTypeRes / typeValue.msgTypeName
                this.mboundView1.setImageResource(typeValue.getMsgTypeRes());
                this.mboundView2.setText(typeValue.getMsgTypeName());
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // read model.readStatus == 0 ? View.VISIBLE : View.GONE
            Integer readStatus = model != null ? model.getReadStatus() : null;
            // A readStatus of 0 shows the dot. A readStatus of 1, a null readStatus or a null
            // model hides it with GONE.
            this.mboundView3.setVisibility(readStatus != null && readStatus == 0 ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // safeUnbox turns a null Boolean into false, so the arrow stays hidden until routeable
            // is set to true.
            this.mboundView4.setVisibility(safeUnbox(routeable) ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): routeable
        flag 2 (0x4L): typeValue
        flag 3 (0x8L): null
    flag mapping end*/
}
