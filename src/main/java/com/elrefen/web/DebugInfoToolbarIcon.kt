/*
 * Holds toolbar icon fields, all nullable, and writes them to a Parcel by hand. The Creator reads
 * fields in exactly the order writeToParcel writes them. A nullable Int or Boolean is stored as a
 * presence flag followed by the value.
 */
package com.elrefen.web

import android.os.Parcel
import android.os.Parcelable
import com.elrefen.ui.common.component.topbar.ToolbarIconOrigin

data class DebugInfoToolbarIcon(
    val iconEnum: String?,
    val iconId: String?,
    val imageUrl: String?,
    val origin: ToolbarIconOrigin?,
    val imageUrlDark: String?,
    val clickUrl: String?,
    val badgeNativeLogic: String?,
    val badgeNumber: Int?,
    val shouldShowBadge: Boolean?,
    val sectionName: String?
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DebugInfoToolbarIcon> {
        /**
         * The read order must match writeToParcel field for field; swapping one side misaligns
         * every later read.
         */
        override fun createFromParcel(parcel: Parcel) = DebugInfoToolbarIcon(
            iconEnum = parcel.readString(),
            iconId = parcel.readString(),
            imageUrl = parcel.readString(),
            origin = parcel.readParcelable(DebugInfoToolbarIcon::class.java.classLoader),
            imageUrlDark = parcel.readString(),
            clickUrl = parcel.readString(),
            badgeNativeLogic = parcel.readString(),
            badgeNumber = if (parcel.readInt() != 0) parcel.readInt() else null,
            shouldShowBadge = if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
            sectionName = parcel.readString()
        )

        override fun newArray(size: Int): Array<DebugInfoToolbarIcon?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(iconEnum)
        dest.writeString(iconId)
        dest.writeString(imageUrl)
        dest.writeParcelable(origin, flags)
        dest.writeString(imageUrlDark)
        dest.writeString(clickUrl)
        dest.writeString(badgeNativeLogic)
        // badgeNumber 5 writes 1 then 5, while null writes only 0; the reader reads a second int
        // only after a nonzero flag.
        if (badgeNumber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(badgeNumber)
        }

        // true writes 1,1, false writes 1,0 and null writes 0; the reader turns a nonzero second
        // int back into true.
        if (shouldShowBadge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (shouldShowBadge) 1 else 0)
        }
        dest.writeString(sectionName)
    }
}
