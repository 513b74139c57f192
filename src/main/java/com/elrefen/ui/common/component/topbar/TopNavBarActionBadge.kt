/*
 * Badge state for an action: an optional native logic kind, an optional number and a show flag. It
 * is parcelled by hand, with a 0/1 presence int before each optional field.
 */
package com.elrefen.ui.common.component.topbar

import android.os.Parcel
import android.os.Parcelable

data class TopNavBarActionBadge(
    val nativeLogic: NativeLogic?,
    val number: Int?,
    val shouldShow: Boolean
) : Parcelable {

    /**
     * Reads must match writeToParcel's order. For example, nativeLogic INBOX, number null and
     * shouldShow true are written as 1, "INBOX", 0, 1.
     */
    constructor(source: Parcel) : this(
        if (source.readInt() == 0) null else NativeLogic.valueOf(source.readString()!!),
        if (source.readInt() == 0) null else source.readInt(),
        source.readInt() != 0
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if(nativeLogic == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // NativeLogic is written by name and restored with valueOf, so an unknown name throws
            // when read.
            dest.writeString(nativeLogic.name)
        }

        if(number == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(number)
        }

        dest.writeInt(if(shouldShow) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopNavBarActionBadge> = object : Parcelable.Creator<TopNavBarActionBadge> {
            override fun createFromParcel(source: Parcel): TopNavBarActionBadge = TopNavBarActionBadge(source)
            override fun newArray(size: Int): Array<TopNavBarActionBadge?> = arrayOfNulls(size)
        }
    }

    enum class NativeLogic {
        INBOX,
        PROFILE
    }
}
