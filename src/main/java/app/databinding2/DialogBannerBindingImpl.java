/*
 * Tracks pending work as a dirty-bit mask: setBanner sets 0x1, invalidateAll sets 0x2, and both
 * call requestRebind. executeBindings takes and clears the mask under the instance lock. If either
 * bit was set, it reads the banner's image URL and passes it to ImageBindings.loadRounded for
 * bannerImage.
 */
package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.R;
import com.quavibex.user.zcommon.bean.BannerBean;
import app.binding4.ImageBindings;

public class DialogBannerBindingImpl extends DialogBannerBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // cancelBtn is matched by id into slot 2 of the bindings array, while mapBindings fills slots
    // 0 and 1 with the root and banner image.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cancelBtn, 2);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Starting at -1, with every bit set, means pending bindings are reported even before the
   * constructor's invalidateAll narrows the mask to 2.
   */
  private long mDirtyFlags = -1L;

  public DialogBannerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }

  private DialogBannerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (ImageView) bindings[1], (ImageView) bindings[2]);
    this.bannerImage.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Schedules a first pass, so the image is loaded even if setBanner is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 2L;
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
    // Only id 28 is recognized, and setBanner reports changes with that same id. Any other id
    // returns false and changes nothing.
    if (28 == variableId) {
      setBanner((BannerBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBanner(@Nullable BannerBean Banner) {
    this.mBanner = Banner;
    synchronized(this) {
      // ORing keeps a pending full refresh: flags 2 become 3, and executeBindings still sees a
      // nonzero 0x3 mask.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return false;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and clear under the lock, so a setBanner that lands mid-pass sets a fresh bit for
      // the next pass instead of being wiped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String bannerImageUrl = null;
    com.quavibex.user.zcommon.bean.BannerBean banner = mBanner;

    if ((dirtyFlags & 0x3L) != 0) {

        // With no banner the URL stays null and is still passed on.
        if (banner != null) {
            // read banner.image
            bannerImageUrl = banner.getImage();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        ImageBindings.loadRounded(this.bannerImage, bannerImageUrl, AppCompatResources.getDrawable(bannerImage.getContext(), R.drawable.shape_shape_eee_5), 0f, 0f, 0f, 0f);
    }
  }
}
