// Stand-in for the ClarityPotion library (not served): a content provider that, when the app starts, keeps the
// Application for code that has no context at hand (register it in the manifest's <application>).
package zlc.season.claritypotion

import android.app.Application
import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.net.Uri

class ClarityPotion : ContentProvider() {
    companion object {
        @JvmStatic
        lateinit var clarityPotion: Application
    }

    override fun onCreate(): Boolean {
        clarityPotion = context!!.applicationContext as Application
        return true
    }

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? = null

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
