package app.databinding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.message3.MessageType;
import com.quavibex.user.msg.model.MessageModel;

/**
 * Binding for one row of the message center (item_message_layout): the message, whether tapping it
 * opens a page, and the message's type (icon and name).
 */
public abstract class ItemMessageBinding extends ViewDataBinding {
  /**
   * Public fields that the setters fill; each getter returns its field as last set, and null
   * before any set.
   */
  @Bindable public MessageModel mModel;
  /**
   * Nullable Boolean, so null is possible alongside true and false.
   */
  @Bindable public Boolean mRouteable;
  @Bindable public MessageType mTypeValue;

  public ItemMessageBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MessageModel model);

  public abstract void setRouteable(@Nullable Boolean routeable);

  public abstract void setTypeValue(@Nullable MessageType typeValue);

  @Nullable
  public MessageModel getModel() {
    return mModel;
  }

  @Nullable
  public Boolean getRouteable() {
    return mRouteable;
  }

  @Nullable
  public MessageType getTypeValue() {
    return mTypeValue;
  }
}
