/*
 * Binding adapter that gives a ViewFlipper its in and out animations from resources and then sets
 * it flipping.
 */
package app.binding2

import android.widget.ViewFlipper
import androidx.annotation.AnimRes
import androidx.databinding.BindingAdapter

object ViewFlipperAdapter {
    @JvmStatic
    @BindingAdapter(value = ["anim_in", "anim_out"], requireAll = true)
    fun ViewFlipper.setAnimations(@AnimRes enterAnimId: Int, @AnimRes exitAnimId: Int) {
        setInAnimation(context, enterAnimId)
        setOutAnimation(context, exitAnimId)
        // Flipping starts as soon as both animations are bound, since requireAll means the adapter
        // only runs when both attributes are set.
        startFlipping();
    }

}
