package marker

/**
 * Marks a class as a data model read from or written to JSON, whose names must therefore stay as
 * they are.
 */
@Target(AnnotationTarget.CLASS)
@Retention(AnnotationRetention.BINARY)
annotation class DataModelMarker
