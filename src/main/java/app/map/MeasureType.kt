package app.map

/**
 * Area measuring mode: POINT taps vertices on the map, AROUND_MEASURE walks the plot boundary
 * with GPS. The number is passed as the "measureType" extra to CalcContainerActivity and keys the
 * per-mode tip flag and layer style; code and value are the same number under the two names
 * callers use.
 */
enum class MeasureType(val code: Int) {
    /**
     * These numbers key stored per-mode settings and an Intent extra, so keep them unchanged.
     */
    POINT(1),
    AROUND_MEASURE(2),
    ;

    val value: Int
        get() = code
}
