/*
 * Carries the inputs the view model helpers use: clazz selects the type, qualifier keys the
 * lookup, bundle picks the factory and viewModelStore backs the provider.
 */
package app.koin.viewmodel

import android.os.Bundle
import app.key.Key
import app.lifecycle.ViewModelStore
import app.parameter.ParametersHolder
import app.savedstate.StateRegistryOwner
import kotlin.reflect.KClass

class ViewModelParameters<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Key? = null,
    val parameters: (() -> ParametersHolder)? = null,
    val bundle: Bundle? = null,
    val viewModelStore: ViewModelStore,
    val stateRegistryOwner: StateRegistryOwner? = null
)
