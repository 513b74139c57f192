/*
 * Holds a required light hex color and an optional dark one. It is made Parcelable by hand: the
 * two strings are written in field order, and the Parcel constructor reads them back in that same
 * order.
 */
package com.elrefen.ui.common.component.topbar

import android.os.Parcel
import android.os.Parcelable

data class BackgroundColor(
    val lightColorHex: String,
    val darkColorHex: String?
) : Parcelable {

    /**
     * The light color is non-null, so its read uses !!. The dark color may come back null.
     */
    constructor(source: Parcel) : this(
        source.readString()!!,
        source.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(lightColorHex)
        dest.writeString(darkColorHex)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BackgroundColor> = object : Parcelable.Creator<BackgroundColor> {
            override fun createFromParcel(source: Parcel): BackgroundColor = BackgroundColor(source)
            override fun newArray(size: Int): Array<BackgroundColor?> = arrayOfNulls(size)
        }
    }
}
