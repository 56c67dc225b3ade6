/*
 * Contract with a reset operation and a boolean readiness query.
 */
package flutter.mapview

interface StatusCallback{
    fun reset()
    fun isReady(): Boolean
}
