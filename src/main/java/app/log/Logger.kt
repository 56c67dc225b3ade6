/*
 * Logging facade whose level methods (v, d, i, w, e and the extra variants) all have empty bodies,
 * so calling them produces no output whatever tag, message or throwable is passed. The enabled
 * flag starts true and can only be read back through isEnabled.
 */
package app.log

object Logger {
    private var enabled = true
    val isEnabled: Boolean
        get() = enabled

    private const val logTag = "applog"

    /**
     * Only changes the value isEnabled reports; the logging methods do not check it.
     */
    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun v(msg: String?) {
    }

    fun v(tag: String?, msg: String?) {
    }

    fun v(tag: String?, msg: String?, tr: Throwable) {
    }

    fun d(msg: String?) {
    }

    fun d(tag: String?, msg: String?) {
    }

    fun d(tag: String?, msg: String?, tr: Throwable) {
    }

    fun d3(tag: String?, msg: String?) {
    }

    fun i(msg: String?) {
    }

    fun i(tag: String?, msg: String?) {
    }

    fun i(tag: String?, msg: String?, tr: Throwable) {
    }

    fun w(msg: String?) {
    }

    fun w(tag: String?, msg: String?) {
    }

    fun w(tag: String?, msg: String?, tr: Throwable) {
    }

    fun e(msg: String?) {
    }

    fun e(tag: String?, msg: String?) {
    }

    fun e(tag: String?, msg: String?, tr: Throwable) {
    }

    fun log(msg: String?) {
    }

    fun debug(tag: String?, msg: String?) {
    }
}
