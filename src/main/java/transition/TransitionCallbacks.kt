/*
 * Adapts five separate lambdas into one Transition.TransitionListener, where each override calls
 * only its matching lambda with the same transition. The constructor takes end, resume, pause,
 * cancel, start, which differs from the listener's order, so named arguments keep each lambda on
 * its event, as createTransitionListener passes them.
 */
package transition

import android.transition.Transition

/**
 * Listener that forwards each transition event to its callback.
 */
internal class TransitionCallbacks(
    private val onEnd: (Transition) -> Unit,
    private val onResume: (Transition) -> Unit,
    private val onPause: (Transition) -> Unit,
    private val onCancel: (Transition) -> Unit,
    private val onStart: (Transition) -> Unit
) : Transition.TransitionListener {

    override fun onTransitionCancel(transition: Transition) = onCancel(transition)

    override fun onTransitionEnd(transition: Transition) = onEnd(transition)

    override fun onTransitionPause(transition: Transition) = onPause(transition)

    override fun onTransitionResume(transition: Transition) = onResume(transition)

    override fun onTransitionStart(transition: Transition) = onStart(transition)
}
