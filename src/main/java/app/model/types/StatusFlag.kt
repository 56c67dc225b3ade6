/*
 * Maps a yes/no status to integers, one for true and zero for false.
 */
package app.model.types

/**
 * 状态标识。
 */
enum class StatusFlag(val statusValue: Int) {
    STATUS_TRUE(1),
    STATUS_FALSE(0),
}
