/*
 * Resolves dependencies for a ScopeOwner, always through its container's scope registry to the
 * root scope; parameters are passed on as a lambda, not as a built holder.
 */
package di

import exception.ResolutionException
import app.key.Key
import parameter.ParametersHolder

// Asks the root scope for the instance registered as P, handed back as S.
@Throws(ResolutionException::class)
inline fun <reified S : Any, reified P : Any> ScopeOwner.inject(
    noinline parameters: (() -> ParametersHolder)? = null
): S = getContainer().getScopeRegistry().getRootScope().bind(P::class, S::class, parameters)

inline fun <reified T : Any> ScopeOwner.get(
    qualifier: Key? = null,
    noinline parameters: (() -> ParametersHolder)? = null
): T = getContainer().getScopeRegistry().getRootScope().get(T::class, qualifier, parameters)

/**
 * The lookup runs on first read and its result is then cached; NONE mode adds no locking, so the
 * first read should not race across threads.
 */
inline fun <reified T : Any> ScopeOwner.injectLazy(
    qualifier: Key? = null,
    noinline parameters: (() -> ParametersHolder)? = null
) = lazy(LazyThreadSafetyMode.NONE) {
    getContainer().getScopeRegistry().getRootScope().get(
        T::class, qualifier, parameters
    )
}
