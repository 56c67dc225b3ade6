/*
 * Supplies a file Uri for the given file each time it is invoked.
 */
package app.advert

import android.net.Uri
import java.io.File

class FileUriProvider(private val file: File) : () -> Uri {

    override fun invoke(): Uri {
        file.exists()
        return Uri.fromFile(file)
    }
}
