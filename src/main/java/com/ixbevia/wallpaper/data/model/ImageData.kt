/*
 * Holds one image entry: a thumbnail string plus int fields for new, id, locked and AI. It writes
 * them to a Parcel one by one, and CREATOR reads them back in the same order.
 */
package com.ixbevia.wallpaper.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class ImageData(
    val thumb: String,
    val is_new: Int = 1,
    val id: Int = 1,
    var is_locked: Int = 0,
    val is_ai: Int = 1
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeInt(is_new)
        parcel.writeInt(id)
        parcel.writeInt(is_locked)
        parcel.writeInt(is_ai)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageData> =
            object : Parcelable.Creator<ImageData> {
                // The four readInt calls map by position to is_new, id, is_locked and is_ai, so
                // reordering either side silently swaps values.
                override fun createFromParcel(parcel: Parcel) = ImageData(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt()
                )
                override fun newArray(size: Int) = arrayOfNulls<ImageData>(size)
            }
    }
}
