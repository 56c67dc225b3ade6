/*
 * Adapter that passes each Uri unchanged to the wrapped lambda.
 */
package app.advert

import android.net.Uri

class UriCallback(private val callback: (Uri) -> Unit) : (Uri) -> Unit {
    override fun invoke(uri: Uri) {
        callback.invoke(uri)
    }
}
