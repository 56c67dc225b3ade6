/*
 * Parcelable wrapper pairing an optional login payload with an integer total; @Keep keeps it
 * through code shrinking.
 */
package com.quavibex.user.login.bean

import android.os.Parcelable
import androidx.annotation.Keep
import marker.DataModelMarker
import kotlinx.parcelize.Parcelize

@Keep
@DataModelMarker
@Parcelize
data class LoginBeanWrap(
    val `data`: LoginBean?,
    val total: Int
) : Parcelable
