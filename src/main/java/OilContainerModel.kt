/*
 * Wraps a nullable total and a nullable list of oil detail records.
 */
import androidx.annotation.Keep

@Keep
data class OilContainerModel(val total: Long?, val data: List<OilDetailBean>?)
