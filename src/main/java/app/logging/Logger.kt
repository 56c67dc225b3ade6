/*
 * Declares five methods of identical shape: a required message plus a tag and throwable that
 * default to null.
 */
package app.logging

import logdata.Message
import logdata.Tag

interface Logger {
    fun d(tag: Tag? = null, msg: Message, tr: Throwable? = null)

    fun e(tag: Tag? = null, msg: Message, tr: Throwable? = null)

    fun i(tag: Tag? = null, msg: Message, tr: Throwable? = null)

    fun v(tag: Tag? = null, msg: Message, tr: Throwable? = null)

    fun w(tag: Tag? = null, msg: Message, tr: Throwable? = null)
}
