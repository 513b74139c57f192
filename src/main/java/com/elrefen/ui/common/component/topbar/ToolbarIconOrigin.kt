/*
 * An enum that parcels itself as its constant name rather than its ordinal, so reordering the
 * constants does not change the encoding.
 */
package com.elrefen.ui.common.component.topbar

import android.os.Parcel
import android.os.Parcelable

enum class ToolbarIconOrigin : Parcelable {
    API,
    BRIDGE;

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ToolbarIconOrigin> = object : Parcelable.Creator<ToolbarIconOrigin> {
            // Reading uses valueOf on the written name. Renaming a constant therefore makes
            // parcels written with the old name throw IllegalArgumentException.
            override fun createFromParcel(source: Parcel): ToolbarIconOrigin = ToolbarIconOrigin.valueOf(source.readString()!!)
            override fun newArray(size: Int): Array<ToolbarIconOrigin?> = arrayOfNulls(size)
        }
    }
}
