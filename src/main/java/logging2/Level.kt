/*
 * Declaration order sets severity, and NONE ranks above everything.
 */
package logging2

enum class Level {
    DEBUG,
    INFO,
    ERROR,
    NONE
}
