/*
 * Hook that turns a route and a response into a retry Request, or null. It exposes two shared
 * instances: one that always declines and one from JavaNetAuthenticator.
 */
package okhttp3

import authenticator.JavaNetAuthenticator
import java.io.IOException

interface Authenticator {

    @Throws(IOException::class)
    fun authenticate(route: Route?, response: Response): Request?

   companion object {
        @JvmField
        val NONE: Authenticator = NoneAuthenticator()

        @JvmField
        val JAVA_NET_AUTHENTICATOR: Authenticator = JavaNetAuthenticator()

        // Backs NONE and returns null for every route and response.
        class NoneAuthenticator : Authenticator {
            override fun authenticate(route: Route?, response: Response): Request? = null
        }
    }

}
