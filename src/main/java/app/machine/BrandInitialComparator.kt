/*
 * Orders brands by the first character of their name; a null or empty name sorts before any
 * character.
 */
package app.machine

import com.quavibex.user.machine.model.MachineBrand

class BrandInitialComparator : Comparator<MachineBrand> {
    override fun compare(o1: MachineBrand, o2: MachineBrand): Int {
        return compareValues(o1.name?.firstOrNull(), o2.name?.firstOrNull())
    }
}
