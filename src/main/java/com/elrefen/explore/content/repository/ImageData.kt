/*
 * Pairs an image URL with optional alt text and parcels both as strings, url first.
 */
package com.elrefen.explore.content.repository

import android.os.Parcel
import android.os.Parcelable

data class ImageData(
        val url: String,
        val alt: String?
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        dest.writeString(alt)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ImageData> = object : Parcelable.Creator<ImageData> {
            // url is read with !! because it is non-null; alt may come back null.
            override fun createFromParcel(source: Parcel): ImageData = ImageData(
                    source.readString()!!,
                    source.readString()
            )

            override fun newArray(size: Int): Array<ImageData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
