package fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import di.ScopeOwner
import discope.Scope

class ScopedFragmentFactory(val scope: Scope? = null) : FragmentFactory(), ScopeOwner {

    /**
     * Class.forName uses the caller's loader, not the classLoader passed in. If neither the scope
     * nor the container yields the class, the default no-argument construction applies.
     */
    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        val clazz = Class.forName(className).kotlin
        // Resolve from the scope if given, otherwise from the container; fall back to default creation
        val fragment: Fragment? = if (scope != null) scope.get(clazz) else getContainer().get(clazz)
        return fragment ?: super.instantiate(classLoader, className)
    }
}
