/*
 * Abstract binding for the captcha image layout that carries one bindable LoginBaseViewModel and
 * offers static factories. The inflate overloads without a component pass DataBindingUtil's
 * default component on to the deprecated overloads, which inflate R.layout.captcha_img_layout
 * through ViewDataBinding.inflateInternal. The bind overloads instead wrap a view that is already
 * inflated from that layout. Subclasses supply setViewModel, while getViewModel reads the
 * captchaModel field directly.
 */
package app.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.login.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import app.login.LoginBaseViewModel;

/**
 * 验证码布局
 *
 */
public abstract class CaptchaImgLayoutBinding extends ViewDataBinding {
  /**
   * _localFieldCount is the number of observable fields the subclass will watch; it goes straight
   * to the base class.
   */
  public CaptchaImgLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable LoginBaseViewModel viewModel);

  @Nullable
  public LoginBaseViewModel getViewModel() {
    // Returns whatever the subclass last stored in captchaModel, or null before any model is set.
    return captchaModel;
  }

  @Bindable
  public LoginBaseViewModel captchaModel;

  @NonNull
  public static CaptchaImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CaptchaImgLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CaptchaImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CaptchaImgLayoutBinding>inflateInternal(inflater, R.layout.captcha_img_layout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CaptchaImgLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the root view comes back detached, and the caller
    // must add it to a container.
    return ViewDataBinding.<CaptchaImgLayoutBinding>inflateInternal(inflater, R.layout.captcha_img_layout, null, false, component);
  }

  public static CaptchaImgLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CaptchaImgLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (CaptchaImgLayoutBinding)bind(component, view, R.layout.captcha_img_layout);
  }
}
