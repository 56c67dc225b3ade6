/*
 * Turns bar chart x axis values into labels built from the data of the matching BarEntry, where
 * value 1 names the first entry.
 */
package app.jalvoria

import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter

class BarChartAxisFormatter(private val list: ArrayList<BarEntry>) :

    IAxisValueFormatter {

    override fun getDecimalDigits(): Int {

        return 0

    }


    override fun getFormattedValue(value: Float, axis: AxisBase): String {

        if (value <= 0) {

            return ""

        }


        var xLabel = ""

        // For example, value 3.0 with 5 entries reads index 2, while a value past the end gives an
        // empty label.
        if (list.size > value.minus(1)) {

            val entry = list[value.minus(1).toInt()]

            xLabel = entry?.data.toString() + '年'

        }


        return xLabel

    }
}
