/*
 * Fills a car-port list row: title and subtitle text, an image loaded from a URL with rounded
 * corners, and a click on the icon that reports the row's model to a CarPortClickListener. Each
 * setter records its own dirty bit (title 0x1, imageUrl 0x2, clickHandler 0x4, model 0x8, subtitle
 * 0x10) and 0x20 marks a full refresh. executeBindings clears the bits under a lock and redraws
 * only the views whose inputs changed. The model and click handler are never drawn:
 * onPositionClick reads both fields at click time, so the latest values are used without a rebind.
 */
package app.binding5;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.machine.R;
import com.quavibex.user.machine.model.CarPortMachineModel;

import app.machine.adapter.CarPortAdapter;
import adapters.TextBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.binding4.ImageBindings;
import app.binding4.ViewBindings;
import app.click.positional.PositionClickListener;
import com.quavibex.user.BR;

public class ItemParkCarBindingImpl extends ItemParkCarBinding implements PositionClickListener.PositionListener  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Gives the LinearLayout with id iconLy slot 5 in the bindings array, so mapBindings finds
        // it by its id.
        sViewsWithIds.put(R.id.iconLy, 5);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView iconView;
    // listeners
    @Nullable
    private final View.OnClickListener clickListener;

    public ItemParkCarBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // Six slots: 0 root layout, 1 car image, 2 title, 3 subtitle, 4 icon, 5 the iconLy
        // container.
        this(component, root, mapBindings(component, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemParkCarBindingImpl(@Nullable DataBindingComponent component, @NonNull View root, @NonNull Object[] bindings) {
        // Slot order here must match the base constructor's parameters: subtitle, title, image,
        // container.
        super(component, root, 0 , (TextView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[5]
        );
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        this.carImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (ImageView) bindings[4];
        this.iconView.setTag(null);
        setRootTag(root);
        // listeners
        clickListener = new PositionClickListener(this, 1);
        // The listener is built before invalidateAll because the full-refresh pass is what
        // attaches it to the icon.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 32 is 0x20, the bit every mask in executeBindings tests, so the first pass sets
            // texts, image and click listener.
            mDirtyFlags = 32L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        } else if (BR.imageUrl == variableId) {
            setImageUrl((String) variable);
        } else if (BR.clickHandler == variableId) {
            setClickHandler((CarPortAdapter.CarPortClickListener) variable);
        } else if (BR.model == variableId) {
            setModel((CarPortMachineModel) variable);
        } else if (BR.subtitle == variableId) {
            setSubtitle((String) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CarPortMachineModel Model) {
        this.model = Model;
        synchronized(this) {
            // Only records the change; no mask in executeBindings tests 0x8, since the model is
            // read when the icon is clicked.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }
    @Override
    public void setImageUrl(@Nullable String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageUrl);
        super.requestRebind();
    }
    @Override
    public void setClickHandler(@Nullable CarPortAdapter.CarPortClickListener ClickHandler) {
        this.clickHandler = ClickHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }
    @Override
    public void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.subtitle);
        super.requestRebind();
    }
    @Override
    public void setTitle(@Nullable String Title) {
        this.title = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String imageUrl = this.imageUrl;
        java.lang.String subtitle = this.subtitle;

        // Each mask pairs a variable's bit with 0x20; setSubtitle alone gives 0x10 and only the
        // subtitle view is rewritten.
        if ((dirtyFlags & 0x30L) != 0) {
                TextBindingAdapter.setText(this.subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x21L) != 0) {
                TextBindingAdapter.setText(this.titleView, title);
        }
        if ((dirtyFlags & 0x22L) != 0) {
                // Passes null as the third argument and 50.0f for the corners; reruns whenever
                // imageUrl changes, including to null.
                ImageBindings.loadWithCorners(this.carImage, imageUrl, null, 50.0f);
        }
        if ((dirtyFlags & 0x20L) != 0) {
                // the click listener only needs to be attached once
                ViewBindings.setDebouncedOnClick(this.iconView, clickListener);
        }
    }

    @Override
    public final void onPositionClick(int index, View view) {
            // clickHandler != null
            boolean cHandlerJavaLangObjectNull = false;
            // clickHandler
            CarPortAdapter.CarPortClickListener clickHandler = ItemParkCarBindingImpl.this.clickHandler;
            // model
            CarPortMachineModel model = ItemParkCarBindingImpl.this.model;

            cHandlerJavaLangObjectNull = (clickHandler) != (null);
            if (cHandlerJavaLangObjectNull) {
                // With no handler the click is dropped; the model is passed as it stands, so it is
                // null if setModel was never called. The index argument is not used.
                clickHandler.onCarPortClick(model);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
