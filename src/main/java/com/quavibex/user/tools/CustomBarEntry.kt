/*
 * Extends the chart library's BarEntry with a nullable year string; all four constructors pass
 * their arguments unchanged to BarEntry.
 */
package com.quavibex.user.tools

import com.github.mikephil.charting.data.BarEntry

class CustomBarEntry : BarEntry {
    var year: String? = null

    constructor(x: Float, vals: FloatArray?) : super(x, vals)
    constructor(x: Float, y: Float) : super(x, y)
    constructor(x: Float, vals: FloatArray?, data: String?) : super(x, vals, data)
    constructor(x: Float, y: Float, data: Any?) : super(x, y, data)

}
