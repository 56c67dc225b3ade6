/*
 * Holds one parcelable dictionary entry with nullable fields, and overrides generated equality so
 * collections match entries by id, type and name.
 */
package com.quavibex.user.news.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Objects

@Parcelize
data class BaseDictTypeBean(val id: Int?, val type: Int?, val name: String?, val upperStatus: Int?) :
    Parcelable {

    // upperStatus does not take part in equality or hashing
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BaseDictTypeBean) return false
        return id == other.id && type == other.type && name == other.name
    }

    override fun hashCode(): Int {
        // Hashes exactly the fields equals compares, so equal beans always share a hash.
        return Objects.hash(id, type, name)
    }
}
