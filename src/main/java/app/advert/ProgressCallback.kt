/*
 * Adapter that forwards the current, total and progress values unchanged to the wrapped lambda.
 */
package app.advert

class ProgressCallback(private val callback: (Long, Long, Float) -> Unit) : (Long, Long, Float) -> Unit {

    override fun invoke(current: Long, total: Long, progress: Float) {
        callback.invoke(current, total, progress)
    }
}
