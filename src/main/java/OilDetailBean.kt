/*
 * Holds one oil detail record, where every field except id may be null and the times are stored as
 * Long values.
 */
import androidx.annotation.Keep

@Keep
data class OilDetailBean(
    val id: Int,
    val name: String?,
    val content: String?,
    val type: Int?,
    val typeView: String?,
    val status: Int?,
    val statusView: String?,
    val startTime: Long?,
    val time: Long?,
    val num: Long?,
    val endTime: Long?,
    val introduction: String?,
    val createTime: Long?,
    val createUserId: Int?,
    val createUserName: String?
)
