package face

/**
 * The frame that the last face capture handed back (its file path), kept until the next capture
 * starts; the real-name auth step clears it before it starts the face engine.
 */
object FaceCaptureState {

    /**
     * Volatile, so a path written on one thread is seen by readers on others.
     */
    @Volatile
    var capturedPath: String? = null

    fun reset() {
        capturedPath = null
    }
}
