/*
 * Fills one saved-area list row from an AreaInfoBean and forwards its clicks to an AreaItemActions
 * listener. setAreaInfo and setListener store the value, set a dirty bit and request a rebind.
 * executeBindings recomputes the texts and image only when the bean changed or a full rebind is
 * pending, and it attaches the four click listeners only on the full rebind queued at
 * construction. Each click reaches onIndexClick with a fixed id and passes the bean held at click
 * time to the listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.quavibex.user.tools.R;
import com.quavibex.user.tools.calc_area.AreaListActivity;
import com.quavibex.user.tools.calc_area.model.AreaInfoBean;

import app.jalvoria.ToolsCodes;
import com.quavibex.user.BR;
import app.binding4.ImageBindings;
import app.click2.IndexClickListener;

public class MyAreaItemBindingImpl extends MyAreaItemBinding implements IndexClickListener.IndexListener {
    
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        // No included layouts; only the text container in slot 8 is found by id, and the other
        // views are found through binding tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.areaNameTvContainer, 8);
    }
    
    /**
     * Created once in the constructor; each carries the id that onIndexClick switches on.
     */
    @Nullable
    private final View.OnClickListener deleteClickListener;
    @Nullable
    private final View.OnClickListener editClickListener;
    @Nullable
    private final View.OnClickListener detailClickListener;
    @Nullable
    private final View.OnClickListener areaClickListener;
    @NonNull
    private final ConstraintLayout rootLayout;
    
    /**
     * Bits: 1 the area bean, 2 the listener, 4 a full rebind; guarded by synchronized(this).
     */
    private long mDirtyFlags;
    
    public MyAreaItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    
    private MyAreaItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means the row observes no fields, so onFieldChange has nothing
        // to handle.
        super(bindingComponent, root, 0, (TextView) bindings[6], (ImageView) bindings[1], (TextView) bindings[4], (TextView) bindings[2], (LinearLayout) bindings[8], (TextView) bindings[3], (ImageView) bindings[7], (TextView) bindings[5]);
        // Replaced by bit 4 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        this.nameText.setTag(null);
        this.iconImage.setTag(null);
        this.perimeterText.setTag(null);
        this.areaText.setTag(null);
        this.editText.setTag(null);
        this.deleteImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.sizeText.setTag(null);
        this.setRootTag(root);
        // The ids map to actions in onIndexClick: 1 openAreaDetail, 2 onRenameClick, 3
        // openFlutterRecord, 4 onDeleteClick.
        this.deleteClickListener = new IndexClickListener(this, 4);
        this.editClickListener = new IndexClickListener(this, 2);
        this.detailClickListener = new IndexClickListener(this, 1);
        this.areaClickListener = new IndexClickListener(this, 3);
        this.invalidateAll();
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object boundValue) {
        // Routes a variable id to its typed setter; an unknown id returns false, and a wrongly
        // typed value throws ClassCastException.
        if (ToolsCodes.CODE_52 == variableId) {
            this.setAreaInfo((AreaInfoBean) boundValue);
        } else if (ToolsCodes.CODE_27 == variableId) {
            this.setListener((AreaListActivity.AreaItemActions) boundValue);
        } else {
            return false;
        }
        return true;
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 satisfies both apply masks (5 and 4), so the first pass sets the texts, the
            // image and the listeners.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered.
        return false;
    }
    
    @Override
    public void setAreaInfo(@Nullable AreaInfoBean AreaInfo) {
        this.mAreaInfo = AreaInfo;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        this.notifyPropertyChanged(ToolsCodes.CODE_52);
        super.requestRebind();
    }
    
    @Override
    public void setListener(@Nullable AreaListActivity.AreaItemActions Listener) {
        this.mListener = Listener;
        synchronized (this) {
            // Bit 2 appears in no apply mask. Clicks read mListener when they happen, so a new
            // listener takes effect without redrawing.
            this.mDirtyFlags |= 2;
        }
        this.notifyPropertyChanged(ToolsCodes.CODE_27);
        super.requestRebind();
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; a change arriving after this point schedules another
        // pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AreaInfoBean areaInfo = this.mAreaInfo;
        String remark = null;
        String iconUrl = null;
        String area = null;
        String circumference = null;
        String perimeter = null;
        String areaName = null;
        // Mask 5 means a bean change or a full rebind. With a null bean, each field read stays
        // null.
        if ((dirtyFlags & 5) != 0) {
            if (areaInfo != null) {
                areaName = areaInfo.getAreaName();
                perimeter = areaInfo.getPerimeter();
                area = areaInfo.getAcreage();
                iconUrl = areaInfo.getImageUrl();
                remark = areaInfo.getRemark();
            }
            
            // Each label is built as prefix + value + unit. For example, an acreage of "2.5"
            // becomes the area prefix literal, then 2.5, then the area unit literal, in one
            // string.
            circumference = "周长：" + perimeter;
            area = "面积：" + area;
            circumference = circumference + "米";
            area = area + "亩";
        }
        if ((dirtyFlags & 5) != 0) {
            // Targets as written: the area label goes to perimeterText, the perimeter label to
            // sizeText, and the remark to areaText.
            TextViewBindingAdapter.setText(this.nameText, areaName);
            // Passes the image URL, a fallback drawable from shape_solid_ccc_5 and the value 5F to
            // ImageBindings.loadWithCorners.
            ImageBindings.loadWithCorners(iconImage, iconUrl, AppCompatResources.getDrawable(iconImage.getContext(), R.drawable.shape_solid_ccc_5), 5F);
            TextViewBindingAdapter.setText(this.perimeterText, area);
            TextViewBindingAdapter.setText(this.areaText, remark);
            TextViewBindingAdapter.setText(this.sizeText, circumference);
        }
        // Set only on a full rebind: areaText renames, editText opens the record, deleteImage
        // deletes, and the whole row opens the detail.
        if ((dirtyFlags & 4) != 0) {
            this.areaText.setOnClickListener(this.editClickListener);
            this.editText.setOnClickListener(this.areaClickListener);
            this.deleteImage.setOnClickListener(this.deleteClickListener);
            this.rootLayout.setOnClickListener(this.detailClickListener);
        }
    }
    
    @Override
    public final void onIndexClick(int sourceId, View callbackArg_0) {
        boolean listenerNotNull;
        AreaListActivity.AreaItemActions listener;
        AreaInfoBean areaInfo;
        switch (sourceId) {
            case 1:
                areaInfo = this.mAreaInfo;
                listener = this.mListener;
                listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.openAreaDetail(areaInfo);
                }
                break;
            
            case 2:
                areaInfo = this.mAreaInfo;
                listener = this.mListener;
                listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onRenameClick(areaInfo);
                }
                break;
            
            case 3:
                areaInfo = this.mAreaInfo;
                listener = this.mListener;
                listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.openFlutterRecord(areaInfo);
                }
                break;
            
            case 4:
                areaInfo = this.mAreaInfo;
                listener = this.mListener;
                listenerNotNull = listener != null;
                if (listenerNotNull) {
                    listener.onDeleteClick(areaInfo);
                }
                break;
            
            default:
                break;
        }
        
    }
    
}
