/*
 * Wraps a single, possibly null, ad detail record for serialization.
 */
package app.ad.bean

import java.io.Serializable

data class AdDetailContainer(
        val data: AdDetailBean?
) : Serializable {
    override fun toString(): String {
        return "AdH5DetailContainer(data=$data)"
    }
}
