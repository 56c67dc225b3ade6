/*
 * Builds a ViewModelProvider for a scope from a ViewModelParameters and resolves the requested
 * view model from it, keyed by the qualifier when the parameters carry one.
 */
package app.koin.viewmodel

import androidx.lifecycle.ViewModelProvider
import app.key.Key
import lifecycle.BaseViewModel
import app.scope.Scope
import org.koin.androidx.viewmodel.a_2

fun <T : BaseViewModel> Scope.createViewModelProvider(viewModelParameters: ViewModelParameters<T>): ViewModelProvider {
    // The factory comes from a_2.b when a bundle is present and from a_2.a otherwise; the store
    // comes straight from the parameters.
    return ViewModelProvider(
        viewModelParameters.viewModelStore,
        viewModelParameters.bundle?.let {
            a_2.b(
                this,
                viewModelParameters
            )
        }
            ?: a_2.a(this, viewModelParameters)
    )
}

fun <T : BaseViewModel> ViewModelProvider.resolveViewModel(
    viewModelParameters: ViewModelParameters<T>,
    qualifier: Key?,
    javaClass: Class<T>
): T {
    // The key string is the qualifier argument's toString; resolveViewModelByParameters passes the
    // parameters' own qualifier, so the check and the key match there.
    return if(viewModelParameters.qualifier != null) {
        get(
            "${qualifier}",
            javaClass)
    } else get(javaClass)
}

fun <T : BaseViewModel> ViewModelProvider.resolveViewModelByParameters(viewModelParameters: ViewModelParameters<T>) : T {
    val javaClass = viewModelParameters.clazz.java
    return resolveViewModel(viewModelParameters, viewModelParameters.qualifier, javaClass)
}
