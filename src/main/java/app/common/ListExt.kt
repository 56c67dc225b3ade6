/*
 * Returns true for a null other list, a size mismatch or any unequal position. A null element
 * counts as different even against null.
 */
package app.common

fun <T> List<T>.listsDiffer(list1: List<T>?): Boolean {
    if (list1 == null) {
        return true
    }
    if (list1.size != size) {
        return true
    }
    // 元素为 null 时也视为不同
    forEachIndexed { index, item ->
        if (item == null || item != list1[index]) {
            return true
        }
    }
    return false
}
