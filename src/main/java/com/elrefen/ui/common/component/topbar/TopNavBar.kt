/*
 * Describes a top navigation bar: left and right action lists, optional collapsed and expanded
 * titles, a title size, an optional background and a color variant. It parcels by hand, so the
 * Parcel constructor must read fields in exactly the order writeToParcel writes them. A change to
 * either side needs the matching change on the other.
 */
package com.elrefen.ui.common.component.topbar

import android.os.Parcel
import android.os.Parcelable
import unnamed.TitleSize

data class TopNavBar(
    val leftActions: List<TopNavBarAction>,
    val rightActions: List<TopNavBarAction>,
    val title: String?,
    val expandedTitle: String?,
    val expandedTitleSize: TitleSize,
    val backgroundColor: BackgroundColor?,
    val colorVariant: ColorVariant
) : Parcelable {

    /**
     * Each action list is written as a count followed by that many actions, which are read back
     * through TopNavBarAction.CREATOR. For example, two left actions and no right ones write 2,
     * both actions, then 0.
     */
    constructor(source: Parcel) : this(
        ArrayList<TopNavBarAction>().apply {
            repeat(source.readInt()) {
                add(TopNavBarAction.CREATOR.createFromParcel(source))
            }
        },
        ArrayList<TopNavBarAction>().apply {
            repeat(source.readInt()) {
                add(TopNavBarAction.CREATOR.createFromParcel(source))
            }
        },
        source.readString(),
        source.readString(),
        TitleSize.valueOf(source.readString()!!),
        if (source.readInt() == 0) null else BackgroundColor.CREATOR.createFromParcel(source),
        ColorVariant.valueOf(source.readString()!!)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(leftActions.size)
        leftActions.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeInt(rightActions.size)
        rightActions.forEach {
            it.writeToParcel(dest, flags)
        }

        dest.writeString(title)
        dest.writeString(expandedTitle)
        dest.writeString(expandedTitleSize.name)

        // A 0/1 flag records whether a BackgroundColor follows, so the reader knows whether to
        // decode one or return null. Both enums travel by name and are restored with valueOf.
        if(backgroundColor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            backgroundColor.writeToParcel(dest, flags)
        }

        dest.writeString(colorVariant.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopNavBar> = object : Parcelable.Creator<TopNavBar> {
            override fun createFromParcel(source: Parcel): TopNavBar = TopNavBar(source)
            override fun newArray(size: Int): Array<TopNavBar?> = arrayOfNulls(size)
        }
    }
}
