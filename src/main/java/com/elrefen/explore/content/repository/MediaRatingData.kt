/*
 * Carries an optional rating value and vote count through a Parcel. A presence flag is written
 * ahead of each nullable field so the creator can restore nulls.
 */
package com.elrefen.explore.content.repository

import android.os.Parcel
import android.os.Parcelable

data class MediaRatingData(
    val value: Float?,
    val votes: Long?,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each field is preceded by a flag: 0 means absent and 1 means present. A value of 4.5
        // with no votes writes 1, 4.5, then 0.
        if (value == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeFloat(value)
        }

        if (votes == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(votes)
        }
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR = MediaRatingDataCreator()
    }

    class MediaRatingDataCreator : Parcelable.Creator<MediaRatingData> {
        override fun createFromParcel(parcel: Parcel): MediaRatingData {

            // Reads mirror the write order. When a flag is zero, no payload follows, so nothing
            // more is consumed for that field.
            val value = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readFloat()
            }

            val votes = if (parcel.readInt() == 0) {
                null
            } else {
                parcel.readLong()
            }

            return MediaRatingData(
                value,
                votes,
            )
        }

        override fun newArray(size: Int): Array<MediaRatingData?> {
            return arrayOfNulls(size)
        }
    }
}
