/*
 * Carries an image path together with its OcrData, so the pair can travel in Intents or Bundles as
 * a Parcelable. writeToParcel and createFromParcel must keep the same order, path string first and
 * then vo as a Serializable; either may be null.
 */
package com.quavibex.user.zcommon.ui.vm

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import marker.DataModelMarker
import app.ad.bean.OcrData

@Keep
@DataModelMarker
data class OcrResult(
    //用于预览
    var path: String?, var vo: OcrData?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<OcrResult> {
        override fun createFromParcel(parcel: Parcel): OcrResult = OcrResult(
            parcel.readString(),
            parcel.readSerializable() as OcrData?
        )

        override fun newArray(size: Int): Array<OcrResult?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(path)
        writeSerializable(vo)
    }
}
