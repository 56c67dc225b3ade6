/*
 * Defines the two agent tiers and how each looks: a numeric id, display texts, color ints parsed
 * from hex strings, and drawable resource ids that AgentDialog applies to its views.
 */
package com.quavibex.user.dialog

import android.graphics.Color
import com.quavibex.user.R

/**
 * Arguments are positional, so each constant must list its thirteen values in this exact order;
 * the colors are ints, while background, identityBcg, layoutBcg and nextBcg are resource ids.
 */
enum class AgentLevel(
    val id: Int,
    val agentName: String,
    val identityColor: Int,
    val background: Int,
    val identityBcg: Int,
    val rankNameColor: Int,
    val rankRightColor: Int,
    val rankRightText: String,
    val leaveLegendColor: Int,
    val layoutBcg: Int,
    val missionColor: Int,
    val nextBcg: Int,
    val leaveDecColor: Int
) {
    AGENT_LOW(
        0,
        "初级代言人",
        Color.parseColor("#808080"),
        R.drawable.user_bg_agent_low,
        R.drawable.shape_f3f7f9_half,
        Color.parseColor("#424344"),
        Color.parseColor("#555554"),
        "原价投保",
        Color.parseColor("#555554"),
        R.drawable.shape_dde7f2_r8,
        Color.parseColor("#11385B"),
        R.drawable.bg_agent_next2,
        Color.parseColor("#191C1D")
    ),
    AGENT_HIGH(
        1,
        "高级代言人",
        Color.parseColor("#BF8E0D"),
        R.drawable.user_bg_agent_high,
        R.drawable.shape_fff8e3_half,
        Color.parseColor("#B68606"),
        Color.parseColor("#BE982F"),
        "原价投保/内部价投保",
        Color.parseColor("#644C0B"),
        R.drawable.shape_fff4cc_r8,
        Color.parseColor("#DD5F00"),
        R.drawable.bg_agent_next,
        Color.parseColor("#644C0B")
    );

    /**
     * Returns the constant whose id equals level, whichever constant it is called on; a null input
     * or an unmatched id yields null.
     */
    fun fromLevel(level: Int?): AgentLevel? {
        level ?: return null
        return values().firstOrNull { level == it.id }
    }
}
