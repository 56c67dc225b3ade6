/*
 * Carries one nullable, mutable cover path; @Keep stops code shrinking from removing or renaming
 * it.
 */
package com.quavibex.user.news.model

import androidx.annotation.Keep

@Keep
data class CoverBean(var path: String?)
