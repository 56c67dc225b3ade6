package app.setting.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.praise2.PraiseItemListener;
import com.quavibex.user.setting.bean.PraiseBean;

/**
 * Binding for one row of the "my likes" list (item_praise_layout): the like or comment, the line
 * describing it, and the listener a tap on the row goes to.
 */
public abstract class PraiseItemBinding extends ViewDataBinding {
  @Bindable public PraiseBean mBean;
  @Bindable public String mText;
  @Bindable public PraiseItemListener mListener;

  public PraiseItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setBean(@Nullable PraiseBean bean);

  public abstract void setText(@Nullable String text);

  public abstract void setListener(@Nullable PraiseItemListener listener);

  @Nullable
  public PraiseBean getBean() {
    return mBean;
  }

  @Nullable
  public String getText() {
    return mText;
  }

  @Nullable
  public PraiseItemListener getListener() {
    return mListener;
  }
}
