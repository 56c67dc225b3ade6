/*
 * Shows one subsidy record's details and two bar charts comparing its central and provincial
 * subsidies year by year. In onCreate, initChart first styles both charts once. initData then
 * reads the SubsidyBean from the intent, fills three text views, observes the view model's
 * yearCompares and asks it to load by the bean's id. Each list the view model emits goes to
 * createCharts, which builds the bars and sets the axis ranges. The Y maximum comes from
 * calcMagnitudeCeiling, which rounds the largest value up on its leading digit.
 */
package com.quavibex.user.tools

import android.graphics.Color
import android.graphics.DashPathEffect
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import app.jalvoria.BarChartAxisFormatter
import app.jalvoria.ToolsCodes
import app.log.Logger
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet
import com.kunminx.architecture.ui.page.BaseActivity
import com.kunminx.architecture.ui.page.DataBindingConfig
import com.quavibex.user.tools.model.SubsidyBean
import com.quavibex.user.tools.model.YearCompareBean
import subsidy.YearCompareViewModel

class YearChangeSubsidyActivity : BaseActivity() {

    /**
     * Assigned in initViewModel and also passed to the layout in getDataBindingConfig, so
     * initViewModel must have run before the binding config is built. Reading the lateinit field
     * earlier throws.
     */
    private lateinit var yearChangeViewModel: YearCompareViewModel

    /**
     * Bound into the layout as the callback parameter. Like the anonymous click listener in
     * getDataBindingConfig, it only closes the screen.
     */
    inner class FinishHandler {

        fun finishPage() {
            finish()
        }

    }

    /**
     * Sets the fixed styling of both charts, which get identical axis settings and differ only in
     * legend colour. Each legend colour matches the bar colour createCharts gives that chart's
     * data set (#0099FF for central, #FDB219 for province). Ranges, label counts and data are left
     * to createCharts.
     */
    private fun initChart() {

        //国家
        val mBarChart = findViewById<BarChart>(R.id.mBarChart)
        mBarChart.setDrawBarShadow(false)
        mBarChart.setDrawValueAboveBar(true) //柱体上方显示Bar的值
        mBarChart.getDescription().setEnabled(false) //不设置description label
        mBarChart.setPinchZoom(false) //不可以缩放
        mBarChart.setTouchEnabled(false) //不可以有触摸
        mBarChart.setDrawBorders(false)
        mBarChart.getAxisRight().setEnabled(false) //取消右侧边线和刻度

        //x轴设置
        val xAxis = mBarChart.getXAxis()
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis.setDrawGridLines(false)
        //设置X轴线间距可以为1了
        xAxis.setGranularity(1f)
        //x轴、y轴线颜色
        xAxis.setGridColor(Color.parseColor("#eeeeee"))
        xAxis.setAxisLineColor(Color.parseColor("#eeeeee"))
        xAxis.setTextColor(Color.parseColor("#7383A2"))
        xAxis.setAxisLineWidth(1f)

        //左侧设置
        val leftYAxis = mBarChart.getAxisLeft()
        leftYAxis.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftYAxis.setGridColor(Color.parseColor("#eeeeee"))
        leftYAxis.setTextColor(Color.parseColor("#7383A2"))


        //网格线宽度
        leftYAxis.setGridLineWidth(0.5f)
        //虚线设置
        leftYAxis.setGridDashedLine(DashPathEffect(floatArrayOf(8f, 8f), 0f))
        leftYAxis.setAxisLineColor(Color.parseColor("#eeeeee"))
        leftYAxis.setAxisLineWidth(1f)


        //图例
        val legend = mBarChart.getLegend()
        legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
        legend.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        legend.setDrawInside(false)
        legend.setForm(Legend.LegendForm.SQUARE)
        legend.setYOffset(10f)
        legend.setXOffset(0f)
        legend.setFormSize(9f)
        legend.setTextColor(Color.parseColor("#0099FF"))
        legend.setTextSize(11f)

        //省份
        val mProvinceChart = findViewById<BarChart>(R.id.mProvinceChart)
        mProvinceChart.setDrawBarShadow(false)
        mProvinceChart.setDrawValueAboveBar(true) //柱体上方显示Bar的值
        mProvinceChart.getDescription().setEnabled(false) //不设置description label
        mProvinceChart.setPinchZoom(false) //不可以缩放
        mProvinceChart.setTouchEnabled(false) //不可以有触摸
        mProvinceChart.setDrawBorders(false)
        mProvinceChart.getAxisRight().setEnabled(false) //取消右侧边线和刻度

        //x轴设置
        val xAxis2 = mProvinceChart.getXAxis()
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM)
        xAxis2.setDrawGridLines(false)
        //设置X轴线间距可以为1了
        xAxis2.setGranularity(1f)
        //x轴、y轴线颜色
        xAxis2.setGridColor(Color.parseColor("#eeeeee"))
        xAxis2.setAxisLineColor(Color.parseColor("#eeeeee"))
        xAxis2.setTextColor(Color.parseColor("#7383A2"))
        xAxis2.setAxisLineWidth(1f)

        //左侧设置
        val leftYAxis2 = mProvinceChart.getAxisLeft()
        leftYAxis2.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART)
        leftYAxis2.setGridColor(Color.parseColor("#eeeeee"))
        leftYAxis2.setTextColor(Color.parseColor("#7383A2"))


        //网格线宽度
        leftYAxis2.setGridLineWidth(0.5f)
        //虚线设置
        leftYAxis2.setGridDashedLine(DashPathEffect(floatArrayOf(8f, 8f), 0f))
        leftYAxis2.setAxisLineColor(Color.parseColor("#eeeeee"))
        leftYAxis2.setAxisLineWidth(1f)


        //图例
        val legend2 = mProvinceChart.getLegend()
        legend2.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP)
        legend2.setHorizontalAlignment(Legend.LegendHorizontalAlignment.LEFT)
        legend2.setOrientation(Legend.LegendOrientation.HORIZONTAL)
        legend2.setDrawInside(false)
        legend2.setForm(Legend.LegendForm.SQUARE)
        legend2.setYOffset(10f)
        legend2.setXOffset(0f)
        legend2.setFormSize(9f)
        legend2.setTextColor(Color.parseColor("#FDB219"))
        legend2.setTextSize(11f)
    }


    /**
     * The layout receives the view model plus two finish hooks: FinishHandler under callback and a
     * plain click listener under clickListener.
     */
    override fun getDataBindingConfig(): DataBindingConfig {
        return DataBindingConfig(R.layout.activity_year_change_subsidy, ToolsCodes.viewModel, yearChangeViewModel)
            .addBindingParam(ToolsCodes.callback, FinishHandler())
            .addBindingParam(ToolsCodes.clickListener, object : View.OnClickListener{
                override fun onClick(v: View?) {
                    finish()
                }
            })
    }

    override fun initViewModel() {
        yearChangeViewModel = getActivityScopeViewModel(YearCompareViewModel::class.java)
    }

    companion object {
        /**
         * Intent key under which callers put the SubsidyBean whose zone name, level, config and id
         * this screen uses.
         */
        const val EXTRA_DATA = "data"
    }


    private fun initData() {
        // A null emission is skipped. Any non-null list, including an empty one, redraws both
        // charts, so every new result from loadYearCompare replaces the bars.
        yearChangeViewModel.yearCompares.observe(this, Observer<List<YearCompareBean>?> { year ->
            if (year == null) {
                return@Observer
            }

            createCharts(year)
        })

        // A missing extra leaves requireIntent null, and that null flows into the three text views
        // and into loadYearCompare.
        val requireIntent = intent.getParcelableExtra(EXTRA_DATA) as SubsidyBean?


        findViewById<TextView>(R.id.address).setText(requireIntent?.zoneName)
        findViewById<TextView>(R.id.levelTv).setText(requireIntent?.level)
        findViewById<TextView>(R.id.configTv).setText(requireIntent?.config)
        // The load is requested only after the observer is registered, so the view model's result
        // reaches createCharts.
        yearChangeViewModel.loadYearCompare(requireIntent?.id)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initChart runs before initData so the charts are already styled when createCharts
        // adjusts ranges and attaches data.
        initChart()
        initData()
    }

    //渲染国家和省份图表
    private fun createCharts(year: List<YearCompareBean>) {
        // Each year becomes one bar at x = i + 1 in each chart, with the year attached as the
        // entry's data object; for three years the bars sit at 1, 2 and 3. Both subsidy values are
        // asserted non-null with !!, so a year missing either value throws here.
        var maxProvince: Int
        var maxState: Int
        val cityValues = ArrayList<BarEntry>()
        val provinceValues = ArrayList<BarEntry>()
        val size = year.size
        maxState = 0
        maxProvince = 0
        for (i in 0 until size) {
            val cityValue = year[i].centralSubsidy
            val provinceValue = year[i].provinceSubsidy
            provinceValues.add(BarEntry((i + 1).toFloat(), provinceValue!!.toFloat(), year[i].year))
            cityValues.add(BarEntry((i + 1).toFloat(), cityValue!!.toFloat(), year[i].year))
            // After the !! above, provinceValue and cityValue are plain Ints. Both maxima start at
            // 0, so an empty list or all-negative values leave them at 0.
            maxProvince = Math.max(provinceValue, maxProvince)
            maxState = Math.max(cityValue, maxState)
        }

        //国家
        val mBarChart = findViewById<BarChart>(R.id.mBarChart)

        //x轴数据显示
        val xAxis2 = mBarChart.getXAxis()
        // With n years the X axis spans 0.5 to n + 1 with n + 2 labels, giving a half-slot margin
        // before the first bar and a full slot after the last. For n = 3 that is 0.5 to 4 with 5
        // labels.
        xAxis2.setLabelCount(year.size + 2)
        xAxis2.setAxisMaximum((year.size + 1).toFloat())
        xAxis2.setAxisMinimum(0.5f)
        xAxis2.setValueFormatter(BarChartAxisFormatter(cityValues))

        // 设置Y轴
        val leftAxis = mBarChart.getAxisLeft()
        // Six labels, not forced, from a floor of 0 up to the rounded ceiling. For example, a
        // largest central subsidy of 3450 gives an axis maximum of 4000, and an empty list gives
        // 2.
        leftAxis.setLabelCount(6, false)
        leftAxis.setAxisMinimum(0f)
        calcLeadingDigitBound(maxState)
        calcMagnitudeCeiling(maxState)?.let { leftAxis.setAxisMaximum(it.toFloat()) }
        var set1: BarDataSet? = null
        // On the first result the chart has no data, so a new data set is built and styled. On
        // later results the existing first data set receives the new entries, and both BarData and
        // the chart are notified so they recompute their bounds. The styling from the first build
        // is kept.
        if (mBarChart.getData() != null && mBarChart.getData().getDataSetCount() > 0) {

            set1 = mBarChart.getData().getDataSetByIndex(0) as BarDataSet
            set1.setValues(cityValues)
            mBarChart.getData().notifyDataChanged()
            mBarChart.notifyDataSetChanged()

            Logger.d("notify")
        } else {
            set1 = BarDataSet(cityValues, "中央补贴（元）")

            //设置样式
            set1.setColor(Color.parseColor("#0099FF"))
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set1)
            val data = BarData(dataSets)
            data.setValueTextSize(12f)
            data.setValueTextColor(Color.parseColor("#0099FF"))
            // Bar width is in X-axis units, so each bar fills 0.2 of the one-unit slot between
            // year positions.
            data.setBarWidth(0.2f)

            Logger.d("setData")

            mBarChart.setData(data)
            mBarChart.postInvalidate()

        }


        //省份
        val mProvinceChart = findViewById<BarChart>(R.id.mProvinceChart)

        //x轴数据显示
        val xAxis = mProvinceChart.getXAxis()
        // Same range logic as the central chart, driven by the province entries and the province
        // maximum.
        xAxis.setLabelCount(year.size + 2)
        xAxis.setAxisMaximum((year.size + 1).toFloat())
        xAxis.setAxisMinimum(0.5f)
        xAxis.setValueFormatter(BarChartAxisFormatter(provinceValues))

        // 设置Y轴
        val leftAxis2 = mProvinceChart.getAxisLeft()
        leftAxis2.setLabelCount(6, false)
        leftAxis2.setAxisMinimum(0f)
        calcLeadingDigitBound(maxProvince)
        calcMagnitudeCeiling(maxProvince)?.let { leftAxis2.setAxisMaximum(it.toFloat()) }
        var set2: BarDataSet? = null
        // Same first-build or update split as the central chart. Only the first data set is
        // replaced on later results.
        if (mProvinceChart.getData() != null && mProvinceChart.getData().getDataSetCount() > 0) {

            set2 = mProvinceChart.getData().getDataSetByIndex(0) as BarDataSet
            set2.setValues(provinceValues)
            mProvinceChart.getData().notifyDataChanged()
            mProvinceChart.notifyDataSetChanged()

            Logger.d("notify")
        } else {
            set2 = BarDataSet(provinceValues, "省补贴（元）")

            set2.setColor(Color.parseColor("#FDB219"))
            val dataSets = ArrayList<IBarDataSet>()
            dataSets.add(set2)
            val data2 = BarData(dataSets)
            data2.setValueTextSize(12f)
            data2.setValueTextColor(Color.parseColor("#FDB219"))
            data2.setBarWidth(0.2f)

            Logger.d("setData")

            mProvinceChart.setData(data2)
            mProvinceChart.postInvalidate()

        }


    }


    /**
     * 首位数字加1, 其余位补0, 作为Y轴上限; 为0时返回2
     */
    private fun calcMagnitudeCeiling(number: Int?): Int? {
        var ceiling: Int?
        ceiling = if (number == null || number != 0) {
            // Works on the decimal string. For 3450, '3' becomes '4' and the three remaining
            // digits become zeros, giving 4000. A leading 9 becomes '10', so 9500 gives 10000 and
            // the ceiling gains a digit.
            val targetNumString = (number as Int).toString()
            val newNum = StringBuffer()
            val len = targetNumString.length
            for (i in 0 until len) {
                if (i == 0) {
                    newNum.append((Integer.parseInt("" + targetNumString.get(0)) + 1).toString())
                } else {
                    newNum.append("0")
                }
            }
            Integer.parseInt(newNum.toString())
        } else {
            2
        }
        return ceiling
    }

    // 首位数字加1; 为0时返回2
    private fun calcLeadingDigitBound(number: Int?): Int? {
        // The arithmetic reduces to the leading digit plus one. For 3450, (3 * 10 + 10) / 10 = 4.
        return if (number == null || number != 0) {
            (Integer.parseInt(number?.toString()?.get(0)?.toString()) * 10 + 10) / 10
        } else {
            2
        }
    }
}
