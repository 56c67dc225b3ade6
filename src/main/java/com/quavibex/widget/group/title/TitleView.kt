/*
 * Builds a title bar by inflating TitleViewBinding into this ConstraintLayout, then configures its
 * back text, title text, more text and split line from TitleView attributes in the init block.
 * When showStatusBar is true, the status bar height is added to the existing top padding. After
 * construction, callers attach click handlers through the two listener properties, which forward
 * to the back and more views. Callers can also place extra views in titleContainer with
 * setCenterView or addCenterView, and both return this for chaining.
 */
package com.quavibex.widget.group.title

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.quavibex.widget.R
import app.ui.binding.TitleViewBinding
import app.log.StatusBarUtils

class TitleView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    val binding: TitleViewBinding

    /**
     * Read only during init to decide the status bar padding, so assigning it afterwards changes
     * nothing on screen.
     */
    var showStatusBar: Boolean = true

    /**
     * 返回按钮点击
     */
    var backClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.backText.setOnClickListener(value)
        }

    /**
     * 更多按钮点击
     */
    var moreClickListener: OnClickListener? = null
        set(value) {
            field = value
            binding.moreText.setOnClickListener(value)
        }

    init {
        // The third argument attaches the inflated views to this TitleView, so the listener
        // setters and init can reach them through binding right away.
        binding = TitleViewBinding.inflate(LayoutInflater.from(context), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TitleView)
        showStatusBar = typedArray.getBoolean(R.styleable.TitleView_showStatusBar, true)
        val titleName = typedArray.getString(R.styleable.TitleView_titleName)
        val titleSize = typedArray.getDimension(R.styleable.TitleView_titleSize, 0F)
        val titleColor = typedArray.getColor(
            R.styleable.TitleView_titleColor, ContextCompat.getColor(context, R.color.wn_widget_text_color_5)
        )
        val backFont = typedArray.getString(R.styleable.TitleView_backFont)
        val backSize = typedArray.getDimension(R.styleable.TitleView_backSize, 0F)
        val backColor = typedArray.getColor(
            R.styleable.TitleView_backColor, ContextCompat.getColor(context, R.color.wn_widget_text_color_5)
        )
        val backIcon = typedArray.getResourceId(R.styleable.TitleView_backIcon, 0)
        // The raw int goes to visibility unchanged, so XML values must match View.VISIBLE (0),
        // INVISIBLE (4) or GONE (8). The back button defaults to visible and the more button
        // defaults to GONE.
        val backVisibility =
            typedArray.getInt(R.styleable.TitleView_back_visibility, View.VISIBLE);
        val splitVisibility =
            typedArray.getInt(R.styleable.TitleView_split_vis, View.VISIBLE);

        val moreName = typedArray.getString(R.styleable.TitleView_moreName)
        val moreSize = typedArray.getDimension(R.styleable.TitleView_moreSize, 0F)
        val moreColor = typedArray.getColor(
            R.styleable.TitleView_moreColor, ContextCompat.getColor(context, R.color.wn_widget_text_color_5)
        )
        val moreDrawableStart =
            typedArray.getResourceId(R.styleable.TitleView_moreDrawableStart, 0)
        val moreDrawableEnd = typedArray.getResourceId(R.styleable.TitleView_moreDrawableEnd, 0)
        // This is read as a dimension in px. If the attribute is absent, the padding is 0.
        val moreDrawablePadding =
            typedArray.getDimensionPixelSize(R.styleable.TitleView_moreDrawablePadding, 0)

        val moreVisibility =
            typedArray.getInt(R.styleable.TitleView_more_visibility, View.GONE);

        // The same attribute is read first as a drawable, and as a color only if no drawable was found. A plain color
        // value in XML also yields a ColorDrawable, so splitLineColor mostly serves as the #f2f3f5
        // fallback when nothing is set.
        val splitLine = typedArray.getDrawable(R.styleable.TitleView_split_line);
        val splitLineColor = if (splitLine != null) Color.parseColor("#f2f3f5") else typedArray.getColor(
            R.styleable.TitleView_split_line, Color.parseColor("#f2f3f5")
        )
        // Adds to the existing top padding rather than replacing it; for example, 8px of padding
        // and a 63px status bar give 71px.
        if (showStatusBar) {
            setPadding(
                paddingLeft,
                paddingTop + StatusBarUtils.getStatusBarHeight(context),
                paddingRight,
                paddingBottom
            )
        }

        // Every attribute has already been copied into locals, and the split line drawable is its
        // own object, so the array can be recycled before the views are configured.
        typedArray.recycle()

        // 分割线 或者颜色
        if (splitLine == null) {
            binding.spline.setBackgroundColor(splitLineColor)
        } else {
            binding.spline.background = splitLine
        }

        // 标题
        binding.titleText.text = titleName
        if (titleSize > 0) {
            // The size is applied in px, as returned by getDimension. A 0 or missing size keeps
            // the layout's own size.
            binding.titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize)
        }
        binding.titleText.setTextColor(titleColor)

        // 返回按钮
        if (!TextUtils.isEmpty(backFont)) {
            binding.backText.setText(backFont)
        }
        if (backSize > 0) {
            binding.backText.setTextSize(TypedValue.COMPLEX_UNIT_PX, backSize)
        }
        binding.backText.setTextColor(backColor)
        // The icon is applied only when no back text was given, so with both set the text wins and
        // the icon is skipped. backIcon is a resource id, and 0 means the attribute was absent.
        if (backIcon > 0 && TextUtils.isEmpty(backFont)) {
            binding.backText.setCompoundDrawablesWithIntrinsicBounds(backIcon, 0, 0, 0)
        }
        binding.backText.visibility = backVisibility
        binding.spline.visibility = splitVisibility

        binding.moreText.text = moreName
        if (moreSize > 0) {
            binding.moreText.setTextSize(TypedValue.COMPLEX_UNIT_PX, moreSize)
        }
        binding.moreText.setTextColor(moreColor)
        // A resource id of 0 leaves that slot empty, so a missing start or end attribute shows no
        // drawable on that side.
        binding.moreText.setCompoundDrawablesWithIntrinsicBounds(moreDrawableStart, 0, moreDrawableEnd, 0)
        binding.moreText.compoundDrawablePadding = moreDrawablePadding

        binding.moreText.visibility = moreVisibility
    }

    /**
     * 隐藏更多按钮并添加中间控件
     */
    fun setCenterView(view: View): TitleView {
        // Same as addCenterView except that it also hides the more button. The view fills
        // titleContainer in both directions, and repeated calls stack views rather than replace
        // them.
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        binding.moreText.visibility = View.GONE
        binding.titleContainer.addView(view, lp)
        return this
    }

    /**
     * 添加一个新控件
     */
    fun addCenterView(view: View): TitleView {
        // Leaves the more button's visibility as it was set from XML.
        val lp = RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT)
        binding.titleContainer.addView(view, lp)
        return this
    }
}
