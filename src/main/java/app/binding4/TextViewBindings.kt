/*
 * Data binding adapters for TextView: keyword highlighting, HTML text with a custom tag handler
 * and clickable links, compound drawables, and setters for text, color, size and style.
 * highlightMatches builds a SpannableString that setFilterText writes back over the view's current
 * text, so the highlight covers whatever text is present when the adapter runs.
 */
package app.binding4

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.databinding.BindingAdapter
import androidx.annotation.ColorRes
import java.util.regex.Pattern
import app.util3.LinkTagHandler

object TextViewBindings {

    /**
     * Colors every non-overlapping, case-sensitive occurrence of filterText; for the source "a.b
     * xab a.b" and the filter "a.b", spans cover 0..3 and 8..11 only.
     */
    private fun highlightMatches(
        highlightColor: Int,
        sourceText: String,
        filterText: String,
    ): SpannableString {
        val spannableString = SpannableString(sourceText)
        // filterText is compiled as a literal pattern, so characters like . or ( match themselves.
        val pattern = Pattern.compile(filterText, Pattern.LITERAL)
        val matcher = pattern.matcher(spannableString)
        while (matcher.find()) {
            val startIndex = matcher.start()
            val endIndex = matcher.end()
            // EXCLUSIVE_EXCLUSIVE keeps text inserted later at either edge of a match uncolored.
            spannableString.setSpan(
                ForegroundColorSpan(highlightColor),
                startIndex,
                endIndex,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannableString
    }

    @BindingAdapter(value = ["filterTxt"])
    @JvmStatic
    fun setFilterText(v: TextView, keyWord: String?) {
        // A null or empty keyword leaves the text unchanged, which also keeps the !! below from
        // throwing.
        if (TextUtils.isEmpty(keyWord)) return
        val txt = v.text ?: return
        val string = highlightMatches(
            Color.parseColor("#0099FF"), txt.toString(), keyWord!!
        )
        v.text = string
    }

    @BindingAdapter("htmlClickBinding")
    @JvmStatic
    fun setHtmlClickListener(v: TextView, click: LinkTagHandler.OnLinkClickListener) {
        v.movementMethod = LinkMovementMethod.getInstance()
        // Reparses the view's current text as HTML. Html calls the LinkTagHandler for tags it does
        // not recognize, and the LinkMovementMethod set above lets clickable spans receive taps.
        v.text = Html.fromHtml(v.text?.toString(), null, LinkTagHandler("myfont", click))

    }

    @BindingAdapter("htmlStyleText")
    @JvmStatic
    fun setHtmlStyleText(v: TextView, info: String?) {
        v.text = Html.fromHtml(info, null, LinkTagHandler("myfont"))
    }

    @BindingAdapter("onLongClickListener")
    @JvmStatic
    fun setOnLongClickListener(v: TextView, longClick: View.OnLongClickListener) {
        v.setOnLongClickListener(longClick)
    }

    @BindingAdapter(
        value = [
            "drawLeft", "drawTop", "drawRight", "drawBottom"
        ],
        requireAll = false
    )
    @JvmStatic
    fun setDrawables(
        v: TextView,
        drawLeft: Drawable?,
        drawTop: Drawable?,
        drawRight: Drawable?,
        drawBottom: Drawable?,
    ) {
        // This is the relative variant: drawLeft and drawRight go at start and end, so they swap
        // sides in right-to-left layouts.
        v.setCompoundDrawablesRelativeWithIntrinsicBounds(drawLeft, drawTop, drawRight, drawBottom)
    }

    @BindingAdapter("textString")
    @JvmStatic
    fun setTextString(v: TextView, info: String?) {
        v.text = info
    }

    @BindingAdapter("textColor")
    @JvmStatic
    fun setTextColorRes(v: TextView, @ColorRes color: Int) {
        v.setTextColor(color)
    }

    @BindingAdapter("textSize")
    @JvmStatic
    fun setTextSizeSp(v: TextView, size: Float?) {
        size?.let {
            // The size is read in sp, so it scales with the user's font size setting, and null
            // keeps the current size.
            v.setTextSize(TypedValue.COMPLEX_UNIT_SP, it)
        }
    }

    @BindingAdapter("textStyle")
    @JvmStatic
    fun setTextStyle(v: TextView, style: Int?) {
        style?.let {
            // A null typeface makes the view use the default family with the requested style.
            v.setTypeface(null, it)
        }
    }
}
