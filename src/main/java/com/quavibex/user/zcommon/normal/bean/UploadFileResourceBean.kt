/*
 * Wraps a single file path as a Parcelable and turns image picker items into a list of these
 * wrappers, one for each item in input order.
 */
package com.quavibex.user.zcommon.normal.bean

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.lzy.imagepicker.bean.ImageItem

import marker.DataModelMarker

@Keep
@DataModelMarker
data class UploadFileResourceBean(var path: String?) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Only the path is written, so createFromParcel reads exactly one string back, and a null
        // path comes back as null.
        dest.writeString(path)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UploadFileResourceBean> = UploadFileResourceBeanCreator

        // Returns null when there are no image items.
        fun fromImageItems(imageItems: List<ImageItem>?): List<UploadFileResourceBean>? {
            if (imageItems.isNullOrEmpty()) {
                return null
            }
            val list = mutableListOf<UploadFileResourceBean>()
            imageItems.forEach {
                // Paths are copied without checks, so the result keeps the input's size and order.
                list.add(UploadFileResourceBean(it.path))
            }
            return list
        }
    }
}


object UploadFileResourceBeanCreator : Parcelable.Creator<UploadFileResourceBean> {
    override fun createFromParcel(source: Parcel): UploadFileResourceBean =
        UploadFileResourceBean(source.readString())

    override fun newArray(size: Int): Array<UploadFileResourceBean?> = arrayOfNulls(size)

}
