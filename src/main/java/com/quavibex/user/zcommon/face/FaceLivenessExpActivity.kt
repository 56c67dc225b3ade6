/*
 * Runs one system camera capture into a fresh picture file. On success it publishes the file's
 * path both in FaceCaptureState.capturedPath and as the activity result. onCreate picks the file
 * and starts the camera. onSaveInstanceState keeps the path, so a recreated activity skips the
 * launch but still knows where the frame was written. onActivityResult checks the frame and
 * finishes in every case.
 */
package com.quavibex.user.zcommon.face

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import androidx.appcompat.app.AppCompatActivity
import app.liveness.FaceTrackerSetup
import face.FaceCaptureState
import java.io.File

/**
 * Face liveness capture of real-name auth: applies the tracker settings, takes one camera frame and
 * hands its file back to the caller (result code 13106, extra "result_data"). A cancelled capture
 * returns nothing.
 */
class FaceLivenessExpActivity : AppCompatActivity() {

    companion object {
        const val RESULT_CODE_LIVENESS = 13106
        const val EXTRA_RESULT = "result_data"
        private const val REQUEST_CAPTURE = 1
        private const val STATE_FRAME_PATH = "frame_path"
    }

    private var frameFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tracker settings are applied on every creation, including a recreation that restores a
        // saved path.
        FaceTrackerSetup.configureTracker()
        val savedPath = savedInstanceState?.getString(STATE_FRAME_PATH)
        if (savedPath != null) {
            frameFile = File(savedPath)
            return
        }
        // Falls back to internal storage when there is no external files directory; mkdirs makes
        // sure the folder exists before the camera writes into it.
        val dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: filesDir
        dir.mkdirs()
        // The millisecond timestamp gives each capture its own file name.
        val file = File(dir, "FACE_" + System.currentTimeMillis() + ".jpg")
        frameFile = file
        val capture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file))
            .putExtra("android.intent.extras.CAMERA_FACING", 1)
        startActivityForResult(capture, REQUEST_CAPTURE)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        frameFile?.let { outState.putString(STATE_FRAME_PATH, it.absolutePath) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val file = frameFile
        // An absent or empty file counts as a failure even when the camera reports RESULT_OK, so
        // no result is set and the caller sees RESULT_CANCELED, the activity default.
        if (requestCode == REQUEST_CAPTURE && resultCode == RESULT_OK && file != null && file.length() > 0) {
            FaceCaptureState.capturedPath = file.absolutePath
            setResult(RESULT_CODE_LIVENESS, Intent().putExtra(EXTRA_RESULT, file.absolutePath))
        }
        finish()
    }
}
