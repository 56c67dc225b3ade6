/*
 * Registers a Fragment factory on the scope definition a ScopeDsl is building, keyed by the
 * reified class and qualifier.
 */
package app.fragment

import androidx.fragment.app.Fragment
import app.key.Key
import bean.BeanDefinition
import bean.Kind
import bean.Options
import dsl.ScopeDsl
import parameter.ParametersHolder
import scope.Scope

/**
 * Map fragment factory
 */
inline fun <reified T : Fragment> ScopeDsl.fragment(
    qualifier: Key? = null,
    override: Boolean = false,
    noinline definition: Scope.(ParametersHolder) -> T
): BeanDefinition<T> {
    val target = scopeDefinition
    // Options are built directly here, with the first flag fixed to false and override passed
    // through.
    val options = Options(false, override)
    val bean = BeanDefinition(target, T::class, qualifier, definition, Kind.Factory, emptyList(), options)
    target.save(bean)
    return bean
}
