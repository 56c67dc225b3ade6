/*
 * Holds one bottom menu entry (code, name and an optional availability number) so it can travel in
 * a Parcel. writeToParcel and CREATOR.createFromParcel must keep the same field order, or the
 * values would be read into the wrong fields.
 */
package com.quavibex.user

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import marker.DataModelMarker
@Keep
@DataModelMarker
data class MainBottomMenuBean(
    val code: String?,
    val name: String?,
    val available: Int?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(code)
        out.writeString(name)
        // null flag first, then the value when present
        if (available == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            // For example, available = 3 writes 1 then 3, and null writes only 0.
            out.writeInt(available)
        }
    }

    companion object CREATOR : Parcelable.Creator<MainBottomMenuBean> {
        /**
         * When the flag is 0, no second int is read, which matches the single int written for
         * null.
         */
        override fun createFromParcel(parcel: Parcel) = MainBottomMenuBean(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else parcel.readInt(),
        )

        override fun newArray(size: Int) = arrayOfNulls<MainBottomMenuBean>(size)
    }
}
