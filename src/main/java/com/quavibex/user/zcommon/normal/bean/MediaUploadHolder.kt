package com.quavibex.user.zcommon.normal.bean

import com.quavibex.user.zcommon.bean.MediaBean

import java.io.Serializable

import app.ad.bean.UploadFile

class MediaUploadHolder : Serializable {
    var data: List<UploadFile>? = null

    // Pairs uploaded files with data by index when both lists have the same size; otherwise converts data without paths.
    fun toMediaBeans(files: List<UploadFileResourceBean?>): List<MediaBean> {
        val mediaBeans = mutableListOf<MediaBean>()

        // Pairing needs equal nonzero sizes; with data of 2 and files of 3, all paths are dropped.
        if (files.isNotEmpty() && !this.data.isNullOrEmpty() && files.size == this.data!!.size) {
            for (i in files.indices) {
                // A null entry in data is skipped, so the result can be shorter than files.
                this.data?.get(i)?.toMediaBean(files[i]?.path)?.let {
                    mediaBeans.add(it)
                }
            }
        } else {
            this.data?.forEach {
                mediaBeans.add(it.toMediaBean(null))
            }
        }
        return mediaBeans
    }
}
