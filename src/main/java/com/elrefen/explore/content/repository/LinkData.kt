/*
 * Holds a link's id, optional source, text and ActionData, writing them to a parcel in that order
 * and reading them back the same way.
 */
package com.elrefen.explore.content.repository

import android.os.Parcel
import android.os.Parcelable

data class LinkData(
        val id: String,
        val source: String?,
        val text: String,
        val action: ActionData
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(source)
        dest.writeString(text)
        // writeParcelable stores the sealed ActionData subtype's class name, so readParcelable
        // picks the matching CREATOR; the !! on that read throws if null was read.
        dest.writeParcelable(action, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkData> = object : Parcelable.Creator<LinkData> {
            override fun createFromParcel(source: Parcel): LinkData = LinkData(
                    source.readString()!!,
                    source.readString(),
                    source.readString()!!,
                    source.readParcelable<ActionData>(LinkData::class.java.classLoader)!!
            )

            override fun newArray(size: Int): Array<LinkData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
