/*
 * Draws a badge: a circle when its text has zero or one character, otherwise a pill whose ends are
 * half-circles of radius height/2, with the text centred on top. init reads colors, border width,
 * text and text size from XML attributes and then builds the paints, so each paint keeps the
 * values read at construction. onMeasure sizes the view from the measured text plus padding.
 * onDraw repeats the same length test to pick the shape, draws the border paint first, draws the
 * fill inset by borderWidth over it, and draws the text last.
 */
package com.quavibex.widget.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.text.TextPaint
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import com.quavibex.widget.R

class CircleTextView @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null, def: Int = 0
) : View(context, attributeSet, def) {

    private val defaultFillColor = Color.parseColor("#FF5555")

    private val defaultTextColor =Color.parseColor("#FFFFFF")

    private var borderPaint: Paint? = null

    private var radius: Int? = 0

    /**
     * Border thickness in pixels; the fill is inset by this much, so the border paint shows only
     * as a ring this wide.
     */
    private var borderWidth: Int

    private var borderColor: Int

    private var fillColor: Int

    private var text: String? = null

    private var textSize:Float =0F

    private var textColor:Int

    private lateinit var fillPaint: Paint

    private lateinit var textPaint: Paint

    init {
        // Every attribute must be read before recycle and before initPaints, because the paints
        // copy these values once.
        val array = context.obtainStyledAttributes(attributeSet, R.styleable.CircleTextView)

        borderWidth = array.getDimensionPixelSize(R.styleable.CircleTextView_border_width, 0)

        borderColor = array.getColor(R.styleable.CircleTextView_border_color, 0)

        fillColor = array.getColor(R.styleable.CircleTextView_fill_color, defaultFillColor)

        fillColor = array.getColor(R.styleable.CircleTextView_fill_color, defaultFillColor)

        text = array.getString(R.styleable.CircleTextView_text)

        // The 12F fallback is used as pixels, since getDimension returns pixels and the fallback
        // is not converted.
        textSize =array.getDimension(R.styleable.CircleTextView_textSize,12F)

        textColor =array.getColor(R.styleable.CircleTextView_textColor,defaultTextColor)

        array.recycle()

        initPaints()
    }

    /**
     * Uses the same shape choice as onDraw but paints only the border, with no fill or text.
     */
    private fun drawBackground(canvas: Canvas?) {
        val textLength = text?.length ?: 0
        if (textLength == 0 || textLength == 1) {
            radius = maxOf(width, height) / 2
            borderPaint?.let {
                canvas?.drawCircle(width / 2f, width / 2f, (radius ?: 0).toFloat(), it)
            }
        } else {
            radius = height / 2
            borderPaint?.let {
                canvas?.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    radius!!.toFloat(),radius!!.toFloat(),it)
            }

        }

    }

    private fun drawText(canvas: Canvas?) {
        if(!TextUtils.isEmpty(text)){
           canvas?.let {
               // x is the horizontal middle, which centres the text because textPaint uses
               // Paint.Align.CENTER.
               val width = width.toFloat()/2
               val height = height.toFloat()- textPaint.fontMetrics.descent
               // ascent is negative and descent positive, so the baseline lands at (height -
               // descent - ascent)/2, which centres the ascent-to-descent box; for example height
               // 20, ascent -15 and descent 4 give 15.5.
               val baseline = (height-textPaint.fontMetrics.ascent)/2
               it.drawText(text!!, width, baseline, textPaint)
           }
        }

    }

    private fun drawOverlay(canvas: Canvas?) {
    }

    private fun initPaints(){
        // When borderWidth is 0 the border paint stays null, and both draw paths skip the border
        // through its let block.
        if(borderWidth>0) {
            borderPaint = Paint()
            borderPaint?.let {
                it.isAntiAlias = true
                it.color = borderColor
            }
        }
        fillPaint = Paint().apply {
            isAntiAlias=true
            color=fillColor
        }
        textPaint =TextPaint().apply {
            isAntiAlias = true
            isSubpixelText = true
            isFakeBoldText = true
            xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            color = textColor
            textAlign = Paint.Align.CENTER
            textSize = this@CircleTextView.textSize
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)

        val textLength = text?.length ?: 0
        if (textLength == 0 || textLength == 1) {
            // For zero or one character onMeasure made the view square, so this is half the side.
            radius = maxOf(width, height) / 2
            borderPaint?.let {
                canvas?.drawCircle((width/2).toFloat(), (width/2).toFloat(), (radius ?: 0).toFloat(), it)
            }
            // The fill radius is radius minus borderWidth; for example a side of 40 and a border
            // of 3 give an outer radius of 20 and a fill radius of 17.
            canvas?.drawCircle((width/2).toFloat(), (width/2).toFloat(), ((radius?:0)-borderWidth).toFloat(), fillPaint)
        } else {
            // A corner radius of height/2 turns the short edges into half-circles.
            radius = height / 2
            borderPaint?.let {
                canvas?.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()),
                    radius!!.toFloat(),radius!!.toFloat(),it)
            }
            // The fill rectangle is inset by borderWidth on every side and keeps the same corner
            // radius, which leaves the border paint visible around it.
            canvas?.drawRoundRect(RectF(borderWidth.toFloat(), borderWidth.toFloat(), width-borderWidth.toFloat(), height- borderWidth.toFloat()),
                radius!!.toFloat(),radius!!.toFloat(),fillPaint)
        }
        drawText(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        var textWidth =0
        var textHeight =0
        // With null text both sizes stay 0, so only padding counts.
        text?.let {
            textWidth = textPaint.measureText(it).toInt()
            textHeight = (textPaint.fontMetrics.descent - textPaint.fontMetrics.ascent).toInt()
        }
        var expectWidth=paddingStart+paddingEnd+textWidth
        var expectHeight=paddingTop+paddingBottom+textHeight
        val textLength = text?.length ?: 0
        if (textLength == 0 || textLength == 1) {
            // With no text and no padding the view would measure 0x0, so it falls back to 2x2
            // pixels.
            if(expectWidth<=0&&expectHeight<=0){
                expectWidth=2
                expectHeight=2
            }
            val expectDimension = maxOf(expectWidth,expectHeight)
            setMeasuredDimension(expectDimension, expectDimension)
        } else {
            // Width is never less than height; for example text 30 wide and 20 tall with no
            // padding measures 30x20, and onDraw then uses a radius of 10.
            setMeasuredDimension(maxOf(expectWidth, expectHeight), expectHeight)
        }
    }
}
