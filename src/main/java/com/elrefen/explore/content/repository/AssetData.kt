/*
 * Describes where an image asset comes from as a sealed Parcelable: no asset, an integer resource
 * id, or a URL string. Each variant writes one value to the parcel, and its CREATOR reads that
 * single value back. EmptyAssetData writes a placeholder int and returns its singleton.
 */
package com.elrefen.explore.content.repository

import android.os.Parcel
import android.os.Parcelable

sealed class AssetData : Parcelable {
    object EmptyAssetData : AssetData() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The placeholder 1 is read and dropped in createFromParcel, so the number of bytes
            // written and read stays equal.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<EmptyAssetData> = object : Parcelable.Creator<EmptyAssetData> {
            override fun createFromParcel(source: Parcel): EmptyAssetData {
                source.readInt()
                // Returning the singleton keeps identity comparisons with EmptyAssetData valid
                // after unparceling.
                return EmptyAssetData
            }

            override fun newArray(size: Int): Array<EmptyAssetData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ResourceAssetData(val resId: Int) : AssetData() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // resId is written as is, so any int, including 0, comes back unchanged.
            dest.writeInt(resId)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResourceAssetData> = object : Parcelable.Creator<ResourceAssetData> {
                override fun createFromParcel(source: Parcel): ResourceAssetData = ResourceAssetData(
                        source.readInt()
                )

                override fun newArray(size: Int): Array<ResourceAssetData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class UrlAssetData(val url: String) : AssetData() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UrlAssetData> = object : Parcelable.Creator<UrlAssetData> {
                override fun createFromParcel(source: Parcel): UrlAssetData = UrlAssetData(
                        source.readString()!!
                )

                override fun newArray(size: Int): Array<UrlAssetData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
