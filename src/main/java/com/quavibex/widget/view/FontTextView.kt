/*
 * A TextView takes its typeface from an asset font file, set to an icon font during construction
 * and replaceable later through setAssetPath.
 */
package com.quavibex.widget.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class FontTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    def: Int = 0,
) : AppCompatTextView(context, attributeSet, def) {

    init {
        setAssetPath("iconfont/iconfont.ttf")
    }

    fun setAssetPath(string: String) {
        var typeFace: Typeface? = null
        try {
            // If loading throws, the stack trace is printed and the typeface is then assigned
            // null.
            typeFace = Typeface.createFromAsset(context.assets, string)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        typeface = typeFace
    }
}
