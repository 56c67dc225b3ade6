/*
 * Gives any view a shadowed background that ShadowDrawable builds from up to six optional
 * attributes.
 */
package app.binding2

import android.view.View
import androidx.core.view.ViewCompat
import androidx.databinding.BindingAdapter
import app.widget.ShadowDrawable
import com.quavibex.user.zcommon.R

/**
 * View 阴影相关绑定
 *
 */

object ViewShadowBindings {


    @BindingAdapter(

        value = [

            "shape",

            "radius",

            "shadowColor",

            "shadowRadius",

            "offsetX",

            "offsetY"

        ], requireAll = false

    )

    @JvmStatic

    fun setShapeBackground(

        view: View,

        shape: Int?,

        radius: Int?,

        shadowColor: Int?,

        shadowRadius: Int?,

        offsetX: Int?,

        offsetY: Int?

    ) {

        // Unset attributes fall back to defaults: shape 2, and 0 for the rest. For example,
        // setting only radius 8 gives shape 2, radius 8, shadow color 0, blur 0 and no offset.
        val shapeStyle = shape ?: 2

        val radiusValue = radius ?: 0

        val shadowColorValue = shadowColor ?: 0

        val shadowRadiusValue = shadowRadius ?: 0

        val offsetXValue = offsetX ?: 0

        val offsetYValue = offsetY ?: 0

        // The corner radius and the shadow blur radius are set separately.
        val drawable = ShadowDrawable.Builder()

            .setShape(shapeStyle)

            .setRadius(radiusValue)

            .setShadowColor(shadowColorValue)

            .setBlur(shadowRadiusValue)

            .setOffsetX(offsetXValue)

            .setOffsetY(offsetYValue)

            .setColor(R.color.white)

            .build()


        // The view switches to software rendering before the drawable becomes its background; this
        // affects how the whole view is drawn, not just the shadow.
        view.setLayerType(View.LAYER_TYPE_SOFTWARE, null)

        ViewCompat.setBackground(view, drawable)

    }

}
