/*
 * Carries thumb, url and id strings and parcels them in a fixed order that CREATOR reads back.
 */
package com.ixbevia.wallpaper.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class PromoApp(
    val thumb: String,
    val url: String,
    val id: String
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(thumb)
        parcel.writeString(url)
        parcel.writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromoApp> =
            object : Parcelable.Creator<PromoApp> {
                // All three strings are read with !!, so a null in the parcel throws instead of
                // building a PromoApp.
                override fun createFromParcel(parcel: Parcel) = PromoApp(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
                override fun newArray(size: Int) = arrayOfNulls<PromoApp>(size)
            }
    }
}
