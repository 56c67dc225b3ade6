package transition

import android.os.Build
import android.transition.Transition

import androidx.annotation.RequiresApi

/**
 * Builder to create a [Transition.TransitionListener] and add it to this transition.
 * Every callback defaults to doing nothing.
 *
 * @param[onEnd] Callback out for [Transition.TransitionListener.onTransitionEnd].
 * @param[onStart] Callback out for [Transition.TransitionListener.onTransitionStart].
 * @param[onCancel] Callback out for [Transition.TransitionListener.onTransitionCancel].
 * @param[onResume] Callback out for [Transition.TransitionListener.onTransitionResume].
 * @param[onPause] Callback out for [Transition.TransitionListener.onTransitionPause].
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
fun Transition.createTransitionListener(
    onEnd: (Transition) -> Unit = {},
    onStart: (Transition) -> Unit = {},
    onCancel: (Transition) -> Unit = {},
    onResume: (Transition) -> Unit = {},
    onPause: (Transition) -> Unit = {}
): Transition.TransitionListener {
    // Arguments are passed by name because TransitionCallbacks declares its callbacks in a
    // different order. The listener is added before it is returned, so callers need the result
    // only to remove it later.
    return TransitionCallbacks(
        onEnd = onEnd,
        onStart = onStart,
        onCancel = onCancel,
        onResume = onResume,
        onPause = onPause
    ).also { addListener(it) }
}

/**
 * Builder for [Transition.TransitionListener.onTransitionCancel].
 *
 * The block gets called when the transition is canceled.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
inline fun Transition.doOnCancel(crossinline block: (Transition) -> Unit): Transition.TransitionListener {
    // The block is crossinline because it runs inside this object, not the inline body, so it
    // cannot return from the caller. The other four events do nothing.
    val listener = object : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) = Unit
        override fun onTransitionResume(transition: Transition) = Unit
        override fun onTransitionPause(transition: Transition) = Unit
        override fun onTransitionStart(transition: Transition) = Unit
        override fun onTransitionCancel(transition: Transition) = block(transition)
    }
    // The listener stays attached after it fires, so the block runs on every cancel until the
    // returned listener is removed.
    addListener(listener)
    return listener
}

/**
 * Builder for [Transition.TransitionListener.onTransitionEnd].
 *
 * The block gets called when the transition ends.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
inline fun Transition.doOnEnd(crossinline block: (Transition) -> Unit): Transition.TransitionListener {
    // Only the end event reaches the block; the other four callbacks do nothing.
    val listener = object : Transition.TransitionListener {
        override fun onTransitionCancel(transition: Transition) = Unit
        override fun onTransitionResume(transition: Transition) = Unit
        override fun onTransitionPause(transition: Transition) = Unit
        override fun onTransitionStart(transition: Transition) = Unit
        override fun onTransitionEnd(transition: Transition) = block(transition)
    }
    // The listener is not removed after the first end, so a transition that runs again calls the
    // block again.
    addListener(listener)
    return listener
}

/**
 * Builder for [Transition.TransitionListener.onTransitionPause].
 *
 * The block gets called when the transition is paused.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
inline fun Transition.doOnPause(crossinline block: (Transition) -> Unit): Transition.TransitionListener {
    // Only the pause event reaches the block.
    val listener = object : Transition.TransitionListener {
        override fun onTransitionCancel(transition: Transition) = Unit
        override fun onTransitionEnd(transition: Transition) = Unit
        override fun onTransitionResume(transition: Transition) = Unit
        override fun onTransitionStart(transition: Transition) = Unit
        override fun onTransitionPause(transition: Transition) = block(transition)
    }
    addListener(listener)
    return listener
}

/**
 * Builder for [Transition.TransitionListener.onTransitionResume].
 *
 * The block gets called when the transition resumes after pausing.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
inline fun Transition.doOnResume(crossinline block: (Transition) -> Unit): Transition.TransitionListener {
    // Only the resume event reaches the block.
    val listener = object : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) = Unit
        override fun onTransitionCancel(transition: Transition) = Unit
        override fun onTransitionPause(transition: Transition) = Unit
        override fun onTransitionStart(transition: Transition) = Unit
        override fun onTransitionResume(transition: Transition) = block(transition)
    }
    addListener(listener)
    return listener
}

/**
 * Builder for [Transition.TransitionListener.onTransitionStart].
 *
 * The block gets called when the transition starts.
 */
@RequiresApi(Build.VERSION_CODES.KITKAT)
inline fun Transition.doOnStart(crossinline block: (Transition) -> Unit): Transition.TransitionListener {
    // Only the start event reaches the block; it runs on every start while the listener stays
    // added.
    val listener = object : Transition.TransitionListener {
        override fun onTransitionEnd(transition: Transition) = Unit
        override fun onTransitionResume(transition: Transition) = Unit
        override fun onTransitionPause(transition: Transition) = Unit
        override fun onTransitionCancel(transition: Transition) = Unit
        override fun onTransitionStart(transition: Transition) = block(transition)
    }
    addListener(listener)
    return listener
}
