/*
 * Parcelable record of one stream, holding a name, pixel dimensions and a URL, which are written
 * and read in one fixed order.
 */
package com.elrefen.explore.content.repository

import android.os.Parcel
import android.os.Parcelable

data class StreamData(val name: String,
                               val width: Int,
                               val height: Int,
                               val url: String) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeInt(width)
        dest.writeInt(height)
        dest.writeString(url)
    }

    companion object {
        @JvmField
        val CREATOR = StreamDataCreator()
    }

    class StreamDataCreator : Parcelable.Creator<StreamData> {
        override fun createFromParcel(parcel: Parcel): StreamData {
            // Arguments are read in constructor order, which matches writeToParcel: name, width,
            // height, url. A change to either side must be made to the other as well.
            return StreamData(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<StreamData?> {
            return arrayOfNulls(size)
        }
    }
}
