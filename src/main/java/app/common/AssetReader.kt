/*
 * Reads a text asset line by line and joins the lines with no separator, so "a\nb" comes back as
 * "ab"; any IOException, including a missing asset, gives an empty string.
 */
package app.common

import android.content.Context
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

object AssetReader {
    fun readAssetText(context: Context, path: String): String {
        val stringBuilder = StringBuffer()
        return try {
            BufferedReader(InputStreamReader(context.assets.open(path))).use { bufferedReader ->
                while (true) {
                    val line = bufferedReader.readLine() ?: break
                    stringBuilder.append(line)
                }
            }
            stringBuilder.toString()
        } catch (e: IOException) {
            ""
        }
    }
}
