/*
 * Installs a fragment factory on the activity's fragment manager: with no scope it takes the
 * FragmentFactory registered in the container's root scope, otherwise it uses a
 * ScopedFragmentFactory over the given scope.
 */
package fragment

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentFactory
import dicontext.ContainerProvider
import discope.Scope

fun FragmentActivity.attachScopeFragment(scope: Scope? = null) {
    if (scope == null) {
        supportFragmentManager.fragmentFactory =
            ContainerProvider.containerOf(this)
                .registry().rootScope().get(FragmentFactory::class, null, null) as FragmentFactory
    } else {
        supportFragmentManager.fragmentFactory = ScopedFragmentFactory(scope)
    }
}
