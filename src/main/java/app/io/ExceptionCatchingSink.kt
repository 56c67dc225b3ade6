/*
 * Wraps an okio Sink so that the first IOException from write, flush or close goes to onException
 * instead of being thrown. After that, the sink stops forwarding anything to the delegate.
 */
package app.io

import java.io.IOException
import okio.Buffer
import okio.ForwardingSink
import okio.Sink

open class ExceptionCatchingSink(delegate: Sink,val onException: (e: IOException) -> Unit) :
    ForwardingSink(delegate) {

    private var hasFailed = false

    override fun write(source: Buffer, byteCount: Long) {
        if (hasFailed) {
            // Once failed, writes still consume byteCount bytes from source, so the caller's
            // buffer drains as if written, but nothing reaches the delegate.
            source.skip(byteCount)
            return
        }
        try {
            super.write(source, byteCount)
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    override fun flush() {
        if (hasFailed) return
        try {
            super.flush()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }

    override fun close() {
        if (hasFailed) return
        try {
            super.close()
        } catch (e: IOException) {
            hasFailed = true
            onException(e)
        }
    }
}
