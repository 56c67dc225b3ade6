package api

/**
 * Where the API clients send requests. Read once when a client is first created, so set it (or the
 * system property) before the first request, e.g. to point the app at a local stand-in backend.
 */
object ApiHost {
    /** System property holding the base URL; "quavibex.api.baseUrl.<urlname>" for a named host. */
    const val PROPERTY = "quavibex.api.baseUrl"

    /**
     * Read from the property once, when ApiHost is first used; later changes to the property do
     * not update it.
     */
    @JvmStatic
    var baseUrl: String = System.getProperty(PROPERTY) ?: "https:/api.example"

    /**
     * Base URL for requests carrying the `urlname` header; null when none is set, and the request
     * then stays on [baseUrl].
     */
    @JvmStatic
    fun namedBaseUrl(name: String): String? = System.getProperty("$PROPERTY.$name")
}
