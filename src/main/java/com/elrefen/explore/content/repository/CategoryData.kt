/*
 * Holds one category entry with a display asset and two flags, and parcels them field by field in
 * declaration order.
 */
package com.elrefen.explore.content.repository

import android.os.Parcel
import android.os.Parcelable

data class CategoryData(
        val id: String,
        val name: String,
        val asset: AssetData,
        val selected: Boolean,
        val isHome: Boolean
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // writeParcelable records the AssetData subtype, so readParcelable can find that subtype's
        // CREATOR.
        dest.writeParcelable(asset, flags)
        // Booleans are stored as ints, 1 for true and 0 for false; on reading, any nonzero value
        // counts as true.
        dest.writeInt(if (selected) 1 else 0)
        dest.writeInt(if (isHome) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CategoryData> = object : Parcelable.Creator<CategoryData> {
            override fun createFromParcel(source: Parcel): CategoryData = CategoryData(
                    source.readString()!!,
                    source.readString()!!,
                    source.readParcelable<AssetData>(CategoryData::class.java.classLoader)!!,
                    source.readInt() != 0,
                    source.readInt() != 0
            )

            override fun newArray(size: Int): Array<CategoryData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
