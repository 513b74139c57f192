/*
 * Models the kinds of action a link can carry as a sealed Parcelable hierarchy, so each value can
 * be written to and read back from an Android Parcel. The two stateless objects write a single
 * placeholder int and read it back, returning their singleton. The data classes write their fields
 * in declaration order, and each CREATOR reads them back in that same order, using !! on fields
 * declared non-null. Enclosing types such as LinkData write these values with writeParcelable,
 * which records the concrete class name so that the matching CREATOR is chosen on reading.
 */
package com.elrefen.explore.content.repository

import android.os.Parcel
import android.os.Parcelable

sealed class ActionData : Parcelable {
    object NoneActionData : ActionData() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // This writes one placeholder int; createFromParcel reads exactly one int back, so the
            // fields an enclosing parcel writes afterwards stay aligned.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<NoneActionData> = object : Parcelable.Creator<NoneActionData> {
            override fun createFromParcel(source: Parcel): NoneActionData {
                // The int is discarded and the singleton is returned, so identity checks against
                // NoneActionData still hold after unparceling.
                source.readInt()
                return NoneActionData
            }

            override fun newArray(size: Int): Array<NoneActionData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object UnknownActionData : ActionData() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Its layout matches NoneActionData's; the two are told apart only by the class name
            // that writeParcelable records.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<UnknownActionData> = object : Parcelable.Creator<UnknownActionData> {
            override fun createFromParcel(source: Parcel): UnknownActionData {
                source.readInt()
                return UnknownActionData
            }

            override fun newArray(size: Int): Array<UnknownActionData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class DetailActionData(
            val type: String,
            val id: String,
            val title: String
    ) : ActionData() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Parcels carry no field names, so the write order type, id, title must match the
            // three reads in createFromParcel.
            dest.writeString(type)
            dest.writeString(id)
            dest.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<DetailActionData> = object : Parcelable.Creator<DetailActionData> {
                // Each !! throws NullPointerException if a null string was read; the non-null
                // constructor parameters keep values written by this class from being null.
                override fun createFromParcel(source: Parcel): DetailActionData = DetailActionData(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                )

                override fun newArray(size: Int): Array<DetailActionData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class UrlActionData(
            val url: String,
            val title: String?
    ) : ActionData() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(url)
            // title may be null; readString then returns null, which is why the second read has no
            // !!.
            dest.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UrlActionData> = object : Parcelable.Creator<UrlActionData> {
                // url is required and checked with !!, while title is passed through as read.
                override fun createFromParcel(source: Parcel): UrlActionData = UrlActionData(
                        source.readString()!!,
                        source.readString()
                )

                override fun newArray(size: Int): Array<UrlActionData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class ResolveUrlActionData(
            val params: String,
            val title: String?
    ) : ActionData() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // params is written first and title second; createFromParcel reads them in that order,
            // and only params must be non-null.
            dest.writeString(params)
            dest.writeString(title)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResolveUrlActionData> = object : Parcelable.Creator<ResolveUrlActionData> {
                override fun createFromParcel(source: Parcel): ResolveUrlActionData = ResolveUrlActionData(
                        source.readString()!!,
                        source.readString()
                )

                override fun newArray(size: Int): Array<ResolveUrlActionData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class TermsAndConditionsActionData(
            val title: String,
            val summary: String,
            val url: String
    ) : ActionData() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The order title, summary, url must match the reads below; swapping any two would
            // silently exchange their values after a round trip.
            dest.writeString(title)
            dest.writeString(summary)
            dest.writeString(url)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<TermsAndConditionsActionData> = object : Parcelable.Creator<TermsAndConditionsActionData> {
                // All three strings are non-null, so a null read at any position throws
                // NullPointerException.
                override fun createFromParcel(source: Parcel): TermsAndConditionsActionData = TermsAndConditionsActionData(
                        source.readString()!!,
                        source.readString()!!,
                        source.readString()!!
                )

                override fun newArray(size: Int): Array<TermsAndConditionsActionData?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }
}
