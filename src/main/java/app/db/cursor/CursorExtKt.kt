/*
 * Null-aware readers for Android Cursor columns. Each one checks isNull on the column index first
 * and calls the typed getter only for a non-null value, so SQL NULL comes back as Kotlin null.
 * Invalid indexes and type conversion are left to the Cursor.
 */
package app.db.cursor

import android.database.Cursor

fun Cursor.getStringOrNull(index: Int): String? {
    return if (isNull(index)) {
        null
    } else {
        getString(index)
    }
}

fun Cursor.getIntOrNull(index: Int): Int? {
    return if (isNull(index)) {
        null
    } else {
        getInt(index)
    }
}

fun Cursor.getShortOrNull(index: Int): Short? {
    return if (isNull(index)) {
        null
    } else {
        getShort(index)
    }
}

fun Cursor.getLongOrNull(index: Int): Long? {
    return if (isNull(index)) {
        null
    } else {
        getLong(index)
    }
}

fun Cursor.getFloatOrNull(index: Int): Float? {
    return if (isNull(index)) {
        null
    } else {
        getFloat(index)
    }
}

fun Cursor.getDoubleOrNull(index: Int): Double? {
    return if (isNull(index)) {
        null
    } else {
        getDouble(index)
    }
}

fun Cursor.getBlobOrNull(index: Int): ByteArray? {
    return if (isNull(index)) {
        null
    } else {
        getBlob(index)
    }
}
