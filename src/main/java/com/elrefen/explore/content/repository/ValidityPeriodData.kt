/*
 * Parcelable time window given as start and end values in seconds, plus a flag for showing an
 * indicator, serialized as two longs followed by an int.
 */
package com.elrefen.explore.content.repository

import android.os.Parcel
import android.os.Parcelable

data class ValidityPeriodData(val fromSeconds: Long,
                                       val toSeconds: Long,
                                       val showIndicator: Boolean) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(fromSeconds)
        dest.writeLong(toSeconds)
        // The flag is stored as 1 or 0, and the creator reads any nonzero int as true. Fields are
        // read back in the same order: from, to, flag.
        dest.writeInt(if (showIndicator) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = ValidityPeriodDataCreator()
    }

    class ValidityPeriodDataCreator : Parcelable.Creator<ValidityPeriodData> {
        override fun createFromParcel(parcel: Parcel): ValidityPeriodData {
            return ValidityPeriodData(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<ValidityPeriodData?> {
            return arrayOfNulls(size)
        }
    }
}
