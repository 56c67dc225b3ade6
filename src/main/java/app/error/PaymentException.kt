/*
 * Message-only Exception subclass; no cause or extra fields are kept.
 */
package app.error

class PaymentException(msg: String) : Exception(msg)
