/*
 * Declares the binding for the webview_page layout, exposing its title view and web view as final
 * fields with no bindable variables. Its inflate and bind factories resolve through
 * R.layout.webview_page, default to DataBindingUtil's component, and cast to this type.
 */
package app.databinding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quavibex.user.R;
import com.quavibex.widget.group.title.TitleView;
import com.quavibex.x5web.x5.X5WebView;

public abstract class WebviewPageBinding extends ViewDataBinding {
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final X5WebView webView;

  /**
   * Both views are resolved by id in the implementing class and passed in, so these fields are set
   * once.
   */
  public WebviewPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TitleView titleView, X5WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.webView = webView;
  }

  @NonNull
  public static WebviewPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving the caller to attach the returned root.
    return (WebviewPageBinding)inflateInternal(inflater, R.layout.webview_page, null, false, component);
  }

  @NonNull
  public static WebviewPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static WebviewPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated hierarchy is added to root during inflation.
    return (WebviewPageBinding)inflateInternal(inflater, R.layout.webview_page, root, attachToRoot, component);
  }

  public static WebviewPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WebviewPageBinding bind(@NonNull View view, @Nullable Object component) {
    return (WebviewPageBinding)bind(component, view, R.layout.webview_page);
  }
}
