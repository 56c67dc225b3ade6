/*
 * Adapter that forwards each error Throwable unchanged to the wrapped lambda.
 */
package app.advert

class ThrowableCallback(private val callback: (Throwable) -> Unit) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        callback.invoke(t)
    }
}
