/*
 * Two-way binding of a CompoundButton's checked state to an Int, where 1 means checked and
 * anything else unchecked. The setter writes the state, and the change listener signals
 * checkAttrChanged. Data binding then reads the value back through getChecked.
 */
package app.binding2

import android.widget.CompoundButton
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

/**
 * CompoundButton 相关绑定
 *
 */

object CompoundButtonBindings {

    @BindingAdapter("isCheck")

    @JvmStatic

    fun setChecked(view: CompoundButton, integer: Int?) {

        // Null, 0 and 2 all give unchecked.
        view.isChecked = integer != null && integer == 1

    }


    @InverseBindingAdapter(attribute = "isCheck", event = "checkAttrChanged")

    @JvmStatic

    fun getChecked(view: CompoundButton): Int {

        return if (view.isChecked) 1 else 0

    }


    @BindingAdapter(value = ["checkAttrChanged"])

    @JvmStatic

    fun setCheckedChangeListener(view: CompoundButton,

                                 checkAttrChanged: InverseBindingListener) {

        // setOnCheckedChangeListener replaces any listener already set on the button.
        view.setOnCheckedChangeListener { compoundButton, b -> onCheckedChanged(checkAttrChanged, compoundButton, b) }

    }


    private fun onCheckedChanged(checkAttrChanged: InverseBindingListener,

                                 button: CompoundButton,

                                 checked: Boolean) {

        checkAttrChanged.onChange()

    }

}
