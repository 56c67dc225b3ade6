/*
 * Runs a test body synchronously in a TestScope. Afterwards it throws an AssertionError if the
 * scope recorded any uncaught exception other than a CancellationException.
 */
package app.coroutines

import java.util.concurrent.CancellationException

@Deprecated(
    message = "This API has been deprecated to integrate with Structured Concurrency.",
    replaceWith = ReplaceWith("testContext.runBlockingTest(testBody)", "kotlin.coroutines.test"),
    level = DeprecationLevel.WARNING
)
public fun runTest(
    testContext: TestScope = TestScope(),
    testBody: TestScope.() -> Unit
) {
    testContext.testBody()
    val unhandled = testContext.uncaughtExceptions()
    if (unhandled.any { it !is CancellationException }) {
        // The message reads uncaughtExceptions again, so it lists any cancellations as well.
        throw AssertionError("Coroutine encountered unhandled exceptions:\n" + testContext.uncaughtExceptions())
    }
}
