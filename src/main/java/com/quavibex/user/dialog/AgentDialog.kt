/*
 * Shows a centered popup for the user's agent tier. onCreate maps the nullable level to an
 * AgentLevel and applies that tier's drawables, colors and texts to the views of dialog_agent.
 * Only the tier with id 0 also gets a disabled progress bar and a colored hint built from
 * insuranceCount against a target of three. MineFragment supplies the Resources used to load the
 * drawables.
 */
package com.quavibex.user.dialog

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.lxj.xpopup.core.CenterPopupView
import com.quavibex.user.MineFragment
import com.quavibex.user.R

/**
 * level and insuranceCount may be null; both are read only in onCreate, so they must be given when
 * the popup is constructed.
 */
class AgentDialog(
    context: Context,
    val fragment: MineFragment,
    val level: Int?,
    val insuranceCount: Int?
) :
    CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        // A null level falls back to 0, which selects AGENT_LOW.
        val l = level ?: 0
        // fromLevel ignores the constant it is called on and searches all tiers by id; an id other
        // than 0 or 1 gives null, so the run block is skipped and the views keep their layout
        // styling.
        val level1: AgentLevel? = AgentLevel.AGENT_LOW.fromLevel(l)
        level1?.run {
            findViewById<ConstraintLayout>(R.id.agentLayout).background = fragment.resources.getDrawable(
                background
            )
            findViewById<ConstraintLayout>(R.id.layout1).background = fragment.resources.getDrawable(
                layoutBcg
            )
            findViewById<ConstraintLayout>(R.id.layout2).background = fragment.resources.getDrawable(
                layoutBcg
            )
            findViewById<TextView>(R.id.identity).setTextColor(identityColor)
            findViewById<TextView>(R.id.identity).background = fragment.resources.getDrawable(
                identityBcg
            )
            findViewById<TextView>(R.id.rankName).setTextColor(rankNameColor)
            findViewById<TextView>(R.id.rankName).text = agentName
            findViewById<TextView>(R.id.rankRight).text = rankRightText
            findViewById<TextView>(R.id.rankRight).setTextColor(rankRightColor)
            findViewById<TextView>(R.id.leaveLegend).setTextColor(leaveDecColor)
            findViewById<TextView>(R.id.leave1).setTextColor(rankNameColor)
            findViewById<TextView>(R.id.leave2).setTextColor(rankNameColor)
            findViewById<TextView>(R.id.content1).setTextColor(leaveLegendColor)
            findViewById<TextView>(R.id.content2).setTextColor(leaveLegendColor)
            findViewById<TextView>(R.id.content3).setTextColor(leaveLegendColor)
            findViewById<TextView>(R.id.content4).setTextColor(leaveLegendColor)
            findViewById<TextView>(R.id.mission).setTextColor(missionColor)

            findViewById<ImageView>(R.id.ivNext).setImageDrawable(fragment.resources.getDrawable(
                nextBcg))
            // The progress area is hidden only for the tier with id 1.
            findViewById<ConstraintLayout>(R.id.progressLayout).isVisible = level1.id != 1
            if (level1.id == 0) {
                // If insuranceCount is null, dis and the bar both stay at 0 and tvProgress keeps
                // its layout text.
                var dis = 0
                findViewById<SeekBar>(R.id.progress).also {
                    var p = 0
                    insuranceCount?.let {
                        // Percent of the three-order target, truncated: a count of 2 gives 66, dis
                        // 1 and the label 2/3.
                        p = (it / 3.0 * 100).toInt()
                        dis = 3 - insuranceCount
                        findViewById<TextView>(R.id.tvProgress).text = "$it/3"
                    }
                    it.progress = p
                    // Disabled so the bar only displays progress and cannot be dragged.
                    it.isEnabled = false
                }
                // The hint is three appended segments, each with its own foreground span; only the
                // middle segment contains dis.
                val spannableStringBuilder = SpannableStringBuilder()
                val colorSpan1 = ForegroundColorSpan(Color.parseColor("#2E3132"))
                spannableStringBuilder.append(
                    "距高级代言人还",
                    colorSpan1,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )

                val colorSpan2 = ForegroundColorSpan(Color.parseColor("#11385B"))
                spannableStringBuilder.append(
                    "差$dis${"单完成支付"}",
                    colorSpan2,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val colorSpan3 = ForegroundColorSpan(Color.parseColor("#2E3132"))
                spannableStringBuilder.append(
                    "的保单",
                    colorSpan3,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val sp = SpannedString(spannableStringBuilder)

                findViewById<TextView>(R.id.tvHint).setText(sp)

            }
        }
    }

    /**
     * CenterPopupView inflates this layout, so every view id looked up in onCreate must exist in
     * it.
     */
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_agent
    }


}
