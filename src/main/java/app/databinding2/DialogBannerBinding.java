/*
 * Declares the data binding for the banner dialog layout: two image views fixed at construction, a
 * bindable BannerBean, and static factories that inflate dialog_banner_layout or bind an existing
 * view of it through ViewDataBinding. Overloads without a component fetch DataBindingUtil's
 * default component and delegate to the deprecated ones, which do the work. setBanner is left to
 * DialogBannerBindingImpl, and getBanner reads back the field that setter writes.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.R;
import com.quavibex.user.zcommon.bean.BannerBean;

public abstract class DialogBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView cancelButton;

  /**
   * Public and writable, but assigning it directly skips the dirty marking that setBanner
   * performs, so the image would not reload.
   */
  @Bindable
  public BannerBean mBanner;

  public DialogBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bannerImage, ImageView cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerImage = bannerImage;
    this.cancelButton = cancelButton;
  }

  /**
   * Inflates with no parent and without attaching, so the root view gets no layout params from a
   * parent.
   */
  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_banner_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_banner_layout, null, false, component);
  }

  public static DialogBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of a dialog_banner_layout inflation.
    return (DialogBannerBinding)ViewDataBinding.bind(component, view, R.layout.dialog_banner_layout);
  }

  public abstract void setBanner(@Nullable BannerBean banner);

  @Nullable
  public BannerBean getBanner() {
    return mBanner;
  }
}
