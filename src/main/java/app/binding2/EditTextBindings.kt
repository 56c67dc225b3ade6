/*
 * Binding adapters for EditText: two-way text through setText, textAttrChanged and getText, plus a
 * sized hint and a switch that shows or hides a password. When the user types, the watcher calls
 * onChange and data binding reads getText into the model. A later setText with the same content
 * then returns early.
 */
package app.binding2

import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.SpannedString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.AbsoluteSizeSpan
import android.widget.EditText
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/**
 * EditText 相关绑定
 *
 */

object EditTextBindings {


    @BindingAdapter(value = ["textAttrChanged"], requireAll = false)

    @JvmStatic

    fun setTextWatcher(view: EditText, refreshingAttrChanged: InverseBindingListener) {

        val watcher = object : TextWatcher {

            // Only afterTextChanged reports, so the change is signalled once the Editable holds
            // the new text.
            override fun afterTextChanged(s: Editable?) {

                refreshingAttrChanged.onChange()

            }


            override fun beforeTextChanged(

                s: CharSequence?,

                start: Int,

                count: Int,

                after: Int

            ) {

            }


            override fun onTextChanged(

                s: CharSequence?,

                start: Int,

                before: Int,

                count: Int

            ) {

            }

        }

        view.addTextChangedListener(watcher)

    }


    @InverseBindingAdapter(attribute = "setText", event = "textAttrChanged")

    @JvmStatic

    fun getText(view: EditText): String? {

        return view.text?.toString()

    }


    @BindingAdapter(value = ["hintTextSize"], requireAll = false)

    @JvmStatic

    fun setHintTextSize(view: EditText, textSize: Int?) {

        // A null size leaves the hint untouched. The span covers the whole hint and takes its size
        // in dp, because the second argument is true, so 14 gives a 14dp hint whatever the text
        // size is.
        if (textSize != null) {

            val hintTextSize = textSize

            val ss = SpannableString(view.hint)

            val ass = AbsoluteSizeSpan(hintTextSize, true)

            ss.setSpan(ass, 0, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

            view.hint = SpannedString(ss)

        }

    }

    @BindingAdapter(value = ["setText"], requireAll = false)

    @JvmStatic

    fun setTextIfChanged(view: EditText, text: String?) {

        if (TextUtils.equals(view.text, text)) return


        // Clearing and then appending fires the watcher twice for non-empty text; null or empty
        // text leaves the field empty.
        view.setText("")

        if (!TextUtils.isEmpty(text)) {

            view.append(text)

        }

    }

    @BindingAdapter(value = ["psw_type"], requireAll = false)

    @JvmStatic

    fun setPasswordVisible(view: EditText, isShow: Boolean?) {

        if (isShow != null) {

            if (isShow) {

                view.transformationMethod = HideReturnsTransformationMethod.getInstance()

            } else {

                view.transformationMethod = PasswordTransformationMethod.getInstance()

            }

            // The old Editable is held in a local before setText(null) and then appended to the
            // new empty buffer, so the content is kept.
            val edittable = view.text

            view.setText(null)

            view.text.append(edittable)

        }

    }

}
