/*
 * Wrapper pairing an optional verification-code payload with an integer total.
 */
package com.quavibex.user.login.bean

import androidx.annotation.Keep
import com.quavibex.user.setting.bean.VerifyCodeBeanData

@Keep
data class VerifyCodeBean(
    val `data`: VerifyCodeBeanData?,
    val total: Int
)
