/*
 * Extensions that ask the receiver's w for the Application or Context, passing null for both other
 * arguments, and cast the result. Any exception, including a failed cast, is rethrown as qq.a_2
 * with a hint to configure androidContext().
 */
package app.koin

import android.app.Application
import android.content.Context

const val MISSING_CONTEXT_MESSAGE =
    "Please use androidContext() function in your KoinApplication configuration."

fun rr.a_2.resolveApplication(): Application {
    return try {
        w(Application::class, null, null) as Application
    } catch (e: Exception) {
        throw qq.a_2("Can't resolve Application instance. $MISSING_CONTEXT_MESSAGE")
    }
}

fun rr.a_2.resolveContext(): Context {
    return try {
        w(Context::class, null, null) as Context
    } catch (e: Exception) {
        throw qq.a_2("Can't resolve Context instance. $MISSING_CONTEXT_MESSAGE")
    }
}
