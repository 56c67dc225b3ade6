/*
 * Binds a SubsidyProductBean and a selected flag onto one item row. Each setter stores its value,
 * ORs a dirty bit under the object's lock, fires a property change and requests a rebind.
 * executeBindings takes and clears the bits in one step, then updates only the views whose inputs
 * changed: the three texts from the bean and the container background from the flag. onFieldChange
 * returns false, so changes made inside the bean are not observed, and the texts refresh only when
 * a bean is set again.
 */
package app.databinding;

import android.graphics.Color;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.tools.model.SubsidyProductBean;

import com.quavibex.user.BR;
import androidx.databinding.adapters.ViewBindingAdapter;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SubsidyProductItemBindingImpl extends SubsidyProductItemBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // 0x1: selected changed, 0x2: subsidy product changed, 0x4: everything invalidated
  private long mDirtyFlags = -1L;

  public SubsidyProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four view slots are mapped from the row: index 0 is the container root, 1 subtitleView, 2
    // nameView and 3 priceView, matching the casts below.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private SubsidyProductItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        );
    this.nameView.setTag(null);
    this.container.setTag(null);
    this.priceView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Runs after the tags are cleared and the root is tagged, so the first executeBindings fills
    // every view.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // The value 0x4 matches both masks used in executeBindings: 0x4 & 0x5 = 0x4 and 0x4 & 0x6 =
      // 0x4. A full invalidation therefore refreshes both the texts and the background.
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
  public boolean onFieldChange(int variableId, Object variable, int bindingLocal) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns false for an unknown id so the caller can tell the variable was not taken by this
    // layout.
    boolean variableSet = true;
    if (BR.selected == variableId) {
      setSelected((Boolean) variable);
    }
    else if (BR.subsidyProduct == variableId) {
      setSubsidyProduct((SubsidyProductBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSelected(@Nullable Boolean Selected) {
    this.mSelected = Selected;
    synchronized(this) {
      // Bit 0x1 passes only the 0x5 mask (0x1 & 0x6 = 0), so a selection change redraws the
      // background and leaves the texts alone.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selected);
    super.requestRebind();
  }

  @Override
  public void setSubsidyProduct(@Nullable SubsidyProductBean SubsidyProduct) {
    this.mSubsidyProduct = SubsidyProduct;
    synchronized(this) {
      // Bit 0x2 passes only the 0x6 mask (0x2 & 0x5 = 0), so a new bean updates the three texts
      // but not the background.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.subsidyProduct);
    super.requestRebind();
  }

  @Override
  public void executeBindings() {
    long _dirtyFlags = 0;
    synchronized(this) {
      // Copying and clearing under the lock means a setter that runs during binding sets fresh
      // bits for the next pass instead of having them wiped.
      _dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    Boolean selected = mSelected;
    String factoryNameSubsidyProduct = null;
    java.lang.String productNameSubsidyProduct = null;
    com.quavibex.user.tools.model.SubsidyProductBean subsidyProduct = mSubsidyProduct;
    String versionSubsidyProduct = null;
    int subsidyProductContainerJavaLangStringBackgroundColorStringTransparent = 0;

    if ((_dirtyFlags & 0x5L) != 0) {

      boolean selectedBoolean0 = false;
      // safeUnbox maps a null Boolean to false, so an unset selection draws the unselected color.
      selectedBoolean0 = ViewDataBinding.safeUnbox(selected);
      if((_dirtyFlags & 0x5L) != 0) {
        if(selectedBoolean0) {
          _dirtyFlags |= 0x10L;
        }
        else {
          _dirtyFlags |= 0x8L;
        }
      }
      // Color.parseColor accepts both #RRGGBB and #AARRGGBB, so the unselected value carries its
      // own alpha.
      subsidyProductContainerJavaLangStringBackgroundColorStringTransparent = Color.parseColor(selectedBoolean0 ? "#FFFFFF" : "#6beeeeee");
    }
    long subsidyProductFlags = 0x6L & _dirtyFlags;
    if (subsidyProductFlags != 0) {
      // With a null bean, the three strings stay null and are passed to setText as null.
      if (subsidyProduct != null) {
        // read subsidyProduct.factoryName
        factoryNameSubsidyProduct = subsidyProduct.getFactoryName();
        // read subsidyProduct.productName
        productNameSubsidyProduct = subsidyProduct.getProductName();
        // read subsidyProduct.version
        versionSubsidyProduct = subsidyProduct.getVersion();
      }
    }

    if ((_dirtyFlags & 0x6L) != 0) {
      // nameView shows productName, priceView shows version and subtitleView shows factoryName.
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, productNameSubsidyProduct);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceView, versionSubsidyProduct);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, factoryNameSubsidyProduct);
    }
    if ((_dirtyFlags & 0x5L) != 0) {
      // The parsed int is wrapped in a ColorDrawable before it is set as the container background.
      ViewBindingAdapter.setBackground(this.container, androidx.databinding.adapters.Converters.convertColorToDrawable(subsidyProductContainerJavaLangStringBackgroundColorStringTransparent));
    }
  }
}
