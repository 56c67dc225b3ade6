/*
 * Pairs a description with an integer code; neither field accepts null.
 */
package app.bean

import java.io.Serializable

data class StatusInfo(
    val cndesc: String,
    val infocode: Int
) : Serializable {
    override fun toString(): String {
        return "StatusBean(cndesc=$cndesc, infocode=$infocode)"
    }
}
