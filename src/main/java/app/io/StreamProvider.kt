/*
 * Supplies an okio Sink, possibly throwing IOException, plus a release hook.
 */
package app.io

import java.io.IOException
import okio.Sink

interface StreamProvider {
    @Throws(IOException::class)
    fun openStream(): Sink

    fun release()
}
