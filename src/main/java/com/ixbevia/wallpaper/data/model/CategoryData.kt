/*
 * Holds one category entry (thumbnail, title, new and locked flags, id and an AI flag) and
 * flattens it into a Parcel so it can pass between Android components. writeToParcel and CREATOR
 * must keep the same field order.
 */
package com.ixbevia.wallpaper.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class CategoryData(
    val thumb: String,
    val title: String = "",
    val is_new: Int = 0,
    var is_locked: Int = 0,
    var id: Int = 0,
    var isAiCategory: Boolean = false
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(title)
        parcel.writeInt(is_new)
        parcel.writeInt(is_locked)
        parcel.writeInt(id)
        // The boolean goes out as an int, 1 or 0, and createFromParcel reads any nonzero value
        // back as true.
        parcel.writeInt(if (isAiCategory) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryData> =
            object : Parcelable.Creator<CategoryData> {
                // Reads fields in the exact order writeToParcel wrote them. A null thumb or title
                // in the parcel throws at the !! assertion.
                override fun createFromParcel(parcel: Parcel) = CategoryData(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0
                )
                override fun newArray(size: Int) = arrayOfNulls<CategoryData>(size)
            }
    }
}
