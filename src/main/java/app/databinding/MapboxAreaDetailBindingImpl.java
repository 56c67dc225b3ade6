/*
 * Implements the area-detail binding. The view model's observable AreaInfoBean field supplies the
 * title, address, area and perimeter text, the back listener goes to the title bar, and taps on
 * clickableText go to the presenter's share dialog. Setters and field-change callbacks raise bits
 * in mDirtyFlags under the instance lock, and executeBindings takes and clears them, refreshing
 * only the views each bit covers. On every pass that reads it, the binding re-registers on the
 * ObservableField of the current view model, so setting a new value there refreshes the texts
 * without any setter call.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;

import com.mapbox.maps.MapView;
import com.quavibex.user.tools.R;
import com.quavibex.user.tools.calc_area.MapboxAreaDetailActivity;
import com.quavibex.user.tools.calc_area.model.AreaInfoBean;
import com.quavibex.widget.group.title.TitleView;

import app.norrito.viewmodel.AreaInfoViewModel;
import app.binding2.TitleViewAdapter;
import app.binding4.TextViewBindings;
import com.quavibex.user.BR;
import app.click2.IndexClickListener;

public class MapboxAreaDetailBindingImpl extends MapboxAreaDetailBinding implements IndexClickListener.IndexListener {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // mapView and moneyBookTv carry no binding tag, so they take slots 7 and 6, after the
        // tagged views in slots 0 to 5.
        sViewsWithIds.put(R.id.moneyBookTv, 6);
        sViewsWithIds.put(R.id.mapView, 7);
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @Nullable
    private final android.view.View.OnClickListener perimeterClickListener;

    public MapboxAreaDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private MapboxAreaDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable-field slot, local id 0, used for the area info field.
        super(bindingComponent, root, 1, (TextView) bindings[4], (TextView) bindings[2], (MapView) bindings[7],
                (TextView) bindings[6], (TextView) bindings[5], (TextView) bindings[3], (TitleView) bindings[1]);
        this.addressText.setTag(null);
        this.areaText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.clickableText.setTag(null);
        this.perimeterText.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        // One listener is made per binding and reused; it is attached to clickableText on full
        // rebinds only.
        this.perimeterClickListener = new IndexClickListener(this, 1);
        invalidateAll();
    }

    private boolean onChangeAddress(ObservableField<AreaInfoBean> address, int fieldId) {
        // ObservableField.set reports with BR._all, so that is the only id that marks the area
        // info dirty; returning true asks for a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the full-rebind bit is set, and every mask in executeBindings includes 0x10, so
            // each view is written on the next pass.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the slot passed to updateRegistration in executeBindings, and no other
        // slot exists.
        switch (localFieldId) {
            case 0:
                return onChangeAddress((ObservableField) object, fieldId);
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The variable ids do not all match the field names: shareActions sets the presenter and
        // clickListener sets the back listener.
        if (BR.shareActions == variableId) {
            setPresenter((MapboxAreaDetailActivity.ShareActions) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((AreaInfoViewModel) variable);
        } else if (BR.clickListener == variableId) {
            setBackClickListener((android.view.View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AreaInfoViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable MapboxAreaDetailActivity.ShareActions presenter) {
        this.presenter = presenter;
        synchronized (this) {
            // The presenter bit is raised, but no view depends on it, because the presenter is
            // read only when a click arrives.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.shareActions);
        super.requestRebind();
    }

    @Override
    public void setBackClickListener(@Nullable android.view.View.OnClickListener backClickListener) {
        this.backClickListener = backClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AreaInfoViewModel viewModel = this.viewModel;
        android.view.View.OnClickListener backClickListener = this.backClickListener;
        java.lang.String addressInfo = null;
        java.lang.String title;
        java.lang.String areaInfoText;
        java.lang.String perimeterInfo;

        // Mask 0x15 is area info, view model or full rebind. Example:
        // viewModel.getAreaInfo().set(bean) leads onChangeAddress to raise 0x1; 0x1 & 0x15 is
        // nonzero, so all three texts and the title are rebuilt, while 0x1 & 0x18 is zero, so the
        // back listener is not reset.
        if ((dirtyFlags & 0x15L) != 0) {
            ObservableField<AreaInfoBean> areaInfo;
            if (viewModel != null) {
                areaInfo = viewModel.getAreaInfo();
            } else {
                areaInfo = null;
            }
            // Moves the listener to the field of the current view model; with a null view model
            // any old registration is dropped and nothing is observed.
            updateRegistration(0, areaInfo);

            AreaInfoBean bean;
            if (areaInfo != null) {
                bean = areaInfo.get();
            } else {
                bean = null;
            }
            java.lang.String perimeter;
            java.lang.String areaExtra;
            java.lang.String areaDetail;
            java.lang.String address;
            java.lang.String area;
            if (bean != null) {
                perimeter = bean.getPerimeter();
                areaExtra = bean.getAreaExtra();
                areaDetail = bean.getAreaDetail();
                address = bean.getAddress();
                title = bean.getTitle();
                area = bean.getArea();
            } else {
                perimeter = null;
                area = null;
                areaExtra = null;
                areaDetail = null;
                address = null;
                title = null;
            }
            // Each text comes from a string resource filled with the bean's values; with no bean
            // every argument is null.
            perimeterInfo = this.perimeterText.getResources().getString(R.string.calc_perimeter_info, perimeter);
            addressInfo = this.addressText.getResources().getString(R.string.calc_address_info, address);
            areaInfoText = this.areaText.getResources().getString(R.string.calc_area_info, area, areaDetail, areaExtra);
        } else {
            areaInfoText = null;
            perimeterInfo = null;
            title = null;
        }
        if ((dirtyFlags & 0x15L) != 0) {
            TextViewBindings.setHtmlStyleText(this.addressText, addressInfo);
            TextViewBindings.setHtmlStyleText(this.areaText, areaInfoText);
            TextViewBindings.setHtmlStyleText(this.perimeterText, perimeterInfo);
            TitleViewAdapter.setTitleName(this.titleView, title);
        }
        // Only a full rebind attaches the click listener, because the same listener object is used
        // for the binding's whole life.
        if ((dirtyFlags & 0x10L) != 0) {
            this.clickableText.setOnClickListener(this.perimeterClickListener);
        }
        // Mask 0x18 is a new back listener or a full rebind; a null listener is passed to the
        // title view as it is.
        if ((dirtyFlags & 0x18L) != 0) {
            this.titleView.setBackClickListener(backClickListener);
        }
    }

    @Override
    public final void onIndexClick(int index, android.view.View view) {
        // Reading the presenter at click time means a presenter set after binding is still used
        // and a null presenter makes the click do nothing; the index and view are not used.
        MapboxAreaDetailActivity.ShareActions presenter = this.presenter;
        if (presenter != null) {
            presenter.onShareDialogClick();
        }
    }

    // 0x1: area info, 0x2: presenter, 0x4: viewModel, 0x8: backClickListener, 0x10: full rebind
    private long mDirtyFlags = 0xffffffffffffffffL;
}
