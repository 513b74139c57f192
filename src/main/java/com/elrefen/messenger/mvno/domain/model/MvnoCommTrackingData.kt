/*
 * Describes a tracking event as one of two Parcelable variants: a plain one, and one that also
 * carries a button id and label. Each variant writes its fields to a Parcel in a fixed order, and
 * its own CREATOR reads them back in that same order, so both methods must change together. No
 * type tag is written, so the reader must already know which CREATOR to use.
 */
package com.elrefen.messenger.mvno.domain.model

import android.os.Parcel
import android.os.Parcelable

sealed class MvnoCommTrackingData : Parcelable {
    abstract val trackingLabel: String
    abstract val trackingToken: String?
    abstract val deferred: Boolean

    /**
     * The constructor takes deferred first, unlike the parcel and toString, which put it third.
     */
    data class WithButton(
        override val deferred: Boolean,
        override val trackingLabel: String,
        override val trackingToken: String?,
        val buttonId: String,
        val buttonLabel: String
    ) : MvnoCommTrackingData() {
        override fun toString(): String =
            "WithButton(trackingLabel=$trackingLabel, trackingToken=$trackingToken, deferred=$deferred, " +
                "buttonId=$buttonId, buttonLabel=$buttonLabel)"

        /**
         * Hashes the same five fields as the data-class equals, so equal instances hash alike. The
         * 31 multiplier mixes them in the order shown.
         */
        override fun hashCode(): Int {
            var result = trackingLabel.hashCode()
            result = result * 31 + (trackingToken?.hashCode() ?: 0)
            result = result * 31 + deferred.hashCode()
            result = result * 31 + buttonId.hashCode()
            return result * 31 + buttonLabel.hashCode()
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.trackingLabel)
            dest.writeString(this.trackingToken)
            // The Boolean is stored as an int, 1 or 0, and the reader treats any non-zero value as
            // true.
            dest.writeInt(if (deferred) 1 else 0)
            dest.writeString(this.buttonId)
            dest.writeString(this.buttonLabel)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<WithButton> {
            override fun createFromParcel(parcel: Parcel): WithButton {
                // A null label, button id or button label in the parcel throws here, and only the
                // token may be null.
                val trackingLabel = parcel.readString()!!
                val trackingToken = parcel.readString()
                val deferred = parcel.readInt() != 0
                val buttonId = parcel.readString()!!
                val buttonLabel = parcel.readString()!!

                return WithButton(deferred, trackingLabel, trackingToken, buttonId, buttonLabel)
            }

            override fun newArray(size: Int): Array<WithButton?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Simple(
        override val trackingLabel: String,
        override val trackingToken: String?,
        override val deferred: Boolean
    ) : MvnoCommTrackingData() {
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(this.trackingLabel)
            dest.writeString(this.trackingToken)
            dest.writeInt(if (deferred) 1 else 0)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Simple> {
            override fun createFromParcel(parcel: Parcel): Simple {
                val trackingLabel = parcel.readString()!!
                val trackingToken = parcel.readString()
                val deferred = parcel.readInt() != 0

                return Simple(trackingLabel, trackingToken, deferred)
            }

            override fun newArray(size: Int): Array<Simple?> {
                return arrayOfNulls(size)
            }
        }
    }
}
