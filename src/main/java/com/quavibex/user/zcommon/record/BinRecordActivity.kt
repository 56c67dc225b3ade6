package com.quavibex.user.zcommon.record

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.provider.MediaStore

/**
 * 录制视频: records one video of at most "maxTime" seconds with the system camera and hands its
 * result (the video's uri as the intent data) back to the caller.
 */
class BinRecordActivity : Activity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) return
        val record = Intent(MediaStore.ACTION_VIDEO_CAPTURE)
            .putExtra(MediaStore.EXTRA_DURATION_LIMIT, intent.getStringExtra("maxTime")?.toIntOrNull() ?: 60)
        if (record.resolveActivity(packageManager) == null) {
            setResult(RESULT_CANCELED)
            finish()
            return
        }
        startActivityForResult(record, REQUEST_RECORD)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_RECORD) {
            setResult(resultCode, data)
            finish()
        }
    }

    private companion object {
        const val REQUEST_RECORD = 1
    }
}
