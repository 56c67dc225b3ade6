/*
 * Binds each CouponBean to a card row in a RecyclerView list. bindView fills in the name, the
 * validity range and the discount, and switches the row's enabled look and button label on status.
 * It wires two clicks: the draw button hands the bean and its position back to the constructor
 * callback, and the rule area opens showRuleDialog with the bean's describe text. A shadow
 * drawable is reapplied on every bind, so recycled rows get it again.
 */
package app.coupon

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quavibex.user.tools.R
import com.quavibex.user.tools.coupon.CouponBean
import dialog.DialogFactory
import drawable.DrawableUtils
import app.log.FormatUtils
import app.log.ScreenUtils
import app.widget.ShadowDrawable
import me.jingbin.library.adapter.BaseByViewHolder
import me.jingbin.library.adapter.BaseRecyclerAdapter
import java.math.BigDecimal

class CouponAdapter(val callback: (couponBean:CouponBean,position:Int)->Unit) :
    BaseRecyclerAdapter<CouponBean>(R.layout.item_draw_coupon_layout) {


    override fun bindView(
        holder: BaseByViewHolder<CouponBean>?,
        bean: CouponBean,
        position: Int
    ) {
        holder?.setText(R.id.name, bean.couponName)
        holder?.setText(
            R.id.limit_time,
            "有效期" + FormatUtils.formatTime(bean.startTime,"yyyy-MM-dd") + "—" + FormatUtils.formatTime(bean.endTime,"yyyy-MM-dd")
        )
        val discount: TextView? = holder?.getView(R.id.discount)
        val discountTag: TextView? = holder?.getView(R.id.discountTag)
        val typeName: TextView? = holder?.getView(R.id.typeName)
        val drawBtn: TextView? = holder?.getView(R.id.drawBtn)
        discount?.let {
            // Shown as couponDiscount times ten with trailing zeros dropped: 0.85 becomes 8.5 and
            // 0.80 becomes 8; a null discount shows 0.
            it.text=(bean.couponDiscount?:BigDecimal(0)).multiply(BigDecimal(10)).stripTrailingZeros()
                .toString()
        }

        // Only status 1 counts as claimable; every other value disables the texts and the button
        // and switches the label to the already-claimed text.
        if (bean.status==1) {
            discount?.isEnabled=true
            discountTag?.isEnabled=true
            typeName?.isEnabled=true
            drawBtn?.isEnabled=true
        }else{
            discount?.isEnabled=false
            discountTag?.isEnabled=false
            typeName?.isEnabled=false
            drawBtn?.isEnabled=false
        }

        drawBtn?.text= if (bean.status==1) "点击领取" else "已领取"

        // The position passed is the one bound here, letting the callback refer back to this row.
        app.click.ClickUtils.setOnClick(drawBtn) {
            callback.invoke(bean,position)
        }
        val rule_ly: LinearLayout = holder?.getView<LinearLayout>(R.id.ruleLy) as LinearLayout
        app.click.ClickUtils.setOnClick(rule_ly) {
            showRuleDialog(holder.itemView.context, bean.describe)

        }
        ShadowDrawable.applySolidShadow(
            holder.getView(R.id.item_container),
            Color.parseColor("#ffffff"),
            ScreenUtils.dp2px(6f),
            Color.parseColor("#32999999"),
            ScreenUtils.dp2px(6f),
            0, 0
        )
    }

    /**
     * Builds a single-button dialog that a back press can close but an outside tap cannot; a null
     * rule is passed to the builder unchanged. The content is left-aligned, and the confirm button
     * gets a 4dp rounded warn_2 background.
     */
    private fun showRuleDialog(ctx: Context, rule: String?) {
        val dialog =
            DialogFactory.ConfirmDialogBuilder(ctx).destroyOnDismiss(true).dismissOnTouchOutside(false).dismissOnBackPressed(true).asSingleButton(
                "使用规则", rule, "我知道了", null, null, true
            )
        dialog.confirmBg =
            DrawableUtils.roundRect(
                ContextCompat.getColor(ctx, R.color.warn_2),
                ScreenUtils.dp2px(
                    4f
                ).toFloat()
            )
        dialog.contentGravity = Gravity.START or Gravity.CENTER_VERTICAL
        dialog.contentTextColor = ContextCompat.getColor(ctx, R.color.text_l3)
        dialog.show()
    }
}
