package com.quavibex.user.login.bean

import androidx.annotation.Keep
import kf.VerifyCodeInfo

/**
 * Response wrapper for a verify-code request; unlike the login wrapper it is not Parcelable.
 */
@Keep
data class VerifyCodeBean(
    val `data`: VerifyCodeInfo?,
    val total: Int
)
