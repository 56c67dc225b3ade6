/*
 * Exception subclass that forwards its one string argument as message.
 */
package app.error

class StorageException(s: String) : Exception(s)
