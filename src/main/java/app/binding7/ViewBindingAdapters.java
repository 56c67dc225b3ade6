/*
 * Static data-binding adapters that connect layout attributes to custom form views. Most are
 * one-way setters for media holder, check box and edit views. Two attributes are two-way:
 * bindCheckId and bindValueText. Each of them has a setter, an inverse getter and an event adapter
 * whose listener tells binding to read the value back. Both setters skip the write when the view
 * already holds the value, so a value that is read back is not applied again.
 */
package app.binding7;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.databinding.BindingAdapter;
import androidx.databinding.InverseBindingAdapter;
import androidx.databinding.InverseBindingListener;

import com.quavibex.user.zcommon.views.cformview.checkbox.CheckBoxView;
import com.quavibex.user.zcommon.views.cformview.editview.BaseEditView;
import com.quavibex.user.zcommon.views.cformview.editview.NormalFormView;
import com.quavibex.user.zcommon.views.cformview.media.MediaHolderView;

import media.picker.MediaActionHandler;

public class ViewBindingAdapters {

   @BindingAdapter("maxCount")
   public static void setMaxCount(MediaHolderView mediaHolderView, int count) {
      mediaHolderView.setMaxLimit(count);
   }

   /**
    * requireAll is false, so binding calls this even when only one attribute is set. The missing
    * one arrives as its default: null for the handler or 0 for the position.
    */
   @BindingAdapter(value = {"media_option_listener", "media_option_pos"}, requireAll = false)
   public static void setMediaOptions(MediaHolderView mediaHolderView, MediaActionHandler mediaOption, int pos) {
      mediaHolderView.updateItem(pos, mediaOption);
   }

   @BindingAdapter(value = "setCheckId")
   public static void setCheckId(CheckBoxView checkBoxView, int id) {
      // The check happens before the write, so an id read back through getCheckResultAttr and
      // bound again doesn't reset the view.
      if (id != checkBoxView.getCheckResult()) {
         checkBoxView.setCheckId(id);
      }
   }

   @BindingAdapter(value = "onClickChangeListener")
   public static void onClickChangeListener(final CheckBoxView checkBoxView, final InverseBindingListener changeListener) {
      // The selected id is dropped. The listener only signals a change, and binding then pulls the
      // value through getCheckResultAttr.
      checkBoxView.setCheckChangeListener(id -> notifyChange(changeListener, id));
   }

   @BindingAdapter(value = "noBtnClickable")
   public static void setNoBtnClickable(CheckBoxView checkBoxView, boolean clickable) {
      // getCpCbValueNo may return null. In that case the clickable flag is ignored.
      if (null != checkBoxView.getCpCbValueNo()) {
         checkBoxView.getCpCbValueNo().setClickable(clickable);
      }
   }

   /**
    * Inverse half of bindCheckId. It runs after onClickChangeListener fires.
    */
   @InverseBindingAdapter(attribute = "bindCheckId", event = "onClickChangeListener")
   public static int getCheckResultAttr(CheckBoxView view) {
      return view.getCheckResult();
   }

   @BindingAdapter(value = "bindCheckId")
   public static void setBindCheckId(CheckBoxView view, int value) {
      if (value != view.getCheckResult()) {
         view.setCheckId(value);
      }
   }

   @BindingAdapter(requireAll = false, value = "onTextChanged")
   public static void addTextChangedListener(BaseEditView editText, final InverseBindingListener textAttrChanged) {
      // With a null listener nothing is registered, and any listener already on the view is left
      // in place.
      if (null != textAttrChanged) {
         editText.setEditTextChangedListener((s, start, before, count) -> notifyTextChanged(textAttrChanged, s,
               start, before, count));
      }
   }

   /**
    * The id and the text arguments in notifyTextChanged are unused, because
    * InverseBindingListener.onChange takes no value.
    */
   private static void notifyChange(InverseBindingListener listener, int id) {
      listener.onChange();
   }

   private static void notifyTextChanged(InverseBindingListener listener, CharSequence s, int start, int before, int count) {
      listener.onChange();
   }

   /**
    * Inverse half of bindValueText. It is triggered by the onTextChanged adapter.
    */
   @InverseBindingAdapter(attribute = "bindValueText", event = "onTextChanged")
   public static String getValueTextAttr(BaseEditView view) {
      return view.getValueText();
   }

   @BindingAdapter(value = "bindValueText")
   public static void setValueTextBinding(BaseEditView view, String strName) {
      // TextUtils.equals counts two nulls as equal, so binding null to a view whose text is
      // already null does nothing.
      if (!TextUtils.equals(strName, view.getValueText()))
         view.setValueText(strName);
   }

   @BindingAdapter(value = "valueTextString")
   public static void setValueTextString(NormalFormView view, String strName) {
      // Unlike bindValueText, this writes every time, even when the text is unchanged.
      view.setValueText(strName);
   }

   @BindingAdapter(value = "valueTextColor")
   public static void setValueTextColor(NormalFormView view, int color) {
      view.setValueColor(color);
   }

   @BindingAdapter(value = "value_drawable_left")
   public static void setValueDrawableLeft(NormalFormView view, Drawable leftDrawable) {
      // The relative variant puts the drawable in the start slot, which is the right side in RTL
      // layouts. It sizes the drawable to its intrinsic bounds and clears the other three slots
      // with null.
      view.getValueEditView().setCompoundDrawablesRelativeWithIntrinsicBounds(leftDrawable, null, null, null);
   }
}
