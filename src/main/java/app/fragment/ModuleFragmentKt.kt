/*
 * Registers a Fragment factory in a DiModule's root scope, keyed by the reified fragment class and
 * an optional qualifier.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.di.DiModule
import app.key.Key
import bean.BeanDefinition
import bean.Kind
import parameter.ParametersHolder
import scope.Scope

/**
 * Registers a fragment factory in the module's root scope.
 */
inline fun <reified T : Fragment> DiModule.fragment(
    qualifier: Key? = null,
    override: Boolean = false,
    noinline definition: Scope.(ParametersHolder) -> T
): BeanDefinition<T> {
    val target = rootScope
    // Options come from the module's makeOptions, with the override flag passed through.
    val options = makeOptions(override)
    val bean = BeanDefinition(target, T::class, qualifier, definition, Kind.Factory, emptyList(), options)
    target.save(bean)
    return bean
}
