/*
 * Pairs a total count with a nullable list of news items, sendable through a Parcel.
 */
package com.quavibex.user.news.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewsItemContainerBean(val total: Int, val data: List<NewsItemBean>?) :
    Parcelable
