/*
 * Launches the system video recorder with a duration limit and an output file it chose, then
 * reports the outcome once and finishes. The file path survives recreation through
 * onSaveInstanceState. A recreated activity does not launch the recorder again but waits for the
 * pending result. If no app can handle the recording intent, it cancels at once.
 */
package com.quavibex.user.zcommon.record

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import java.io.File

/**
 * 录制视频: records one video of at most "maxTime" seconds with the system camera into a new
 * file, and hands the file back to the caller as "video_path" with result code 291 (the code its
 * callers treat as a video).
 */
class BinRecordActivity : Activity() {

    private var videoFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The path is restored first so that onActivityResult after recreation still finds the
        // file; on a first start it is null.
        videoFile = savedInstanceState?.getString(KEY_FILE)?.let(::File)
        if (savedInstanceState != null) return
        val dir = (getExternalFilesDir(Environment.DIRECTORY_MOVIES) ?: filesDir).apply { mkdirs() }
        val file = File(dir, "VID_" + System.currentTimeMillis() + ".mp4").also { videoFile = it }
        // maxTime arrives as a string: "15" gives 15 seconds, while a missing or non-numeric value
        // such as "abc" gives 60.
        val record = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, intent.getStringExtra("maxTime")?.toIntOrNull() ?: 60)
            .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
        if (record.resolveActivity(packageManager) == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        startActivityForResult(record, REQUEST_RECORD)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(KEY_FILE, videoFile?.absolutePath)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode != REQUEST_RECORD) return
        val file = videoFile
        // A zero-length file counts as failure even on RESULT_OK, and any other request code was
        // already ignored above.
        if (resultCode == RESULT_OK && file != null && file.length() > 0) {
            setResult(RESULT_VIDEO, Intent().putExtra("video_path", file.absolutePath))
        } else {
            setResult(RESULT_CANCELED)
        }
        finish()
    }

    private companion object {
        const val REQUEST_RECORD = 1
        const val RESULT_VIDEO = 291
        const val KEY_FILE = "video_file"
    }
}
