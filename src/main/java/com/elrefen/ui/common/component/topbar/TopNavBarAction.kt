/*
 * Describes one top bar action: a required icon plus nullable id, name, url, badge, tracking
 * properties, origin and section. writeToParcel and the Parcel constructor share one field order.
 * Each nullable non-string field is preceded by a 0/1 int that tells the reader whether a value
 * follows.
 */
package com.elrefen.ui.common.component.topbar

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class TopNavBarAction(
    @JvmField val id: String?,
    @JvmField val name: String?,
    @JvmField val isButton: Boolean?,
    @JvmField val icon: TopNavBarActionIcon,
    @JvmField val url: String?,
    @JvmField val badge: TopNavBarActionBadge?,
    @JvmField val trackingProperties: MutableMap<String, String>?,
    @JvmField val origin: ToolbarIconOrigin?,
    @JvmField val sectionName: String?
) : Parcelable {

    // Dynamic properties
    @JvmField var pendingName: String? = null

    /** The action group of the web screen configuration that shows this action, if any. */
    var group: String? = null

    /**
     * pendingName and group are declared outside the primary constructor. As a result they are not
     * parceled, come back null after a round trip, and are ignored by the data class equals,
     * hashCode and copy.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else (source.readInt() != 0),
        parcelableCreator<TopNavBarActionIcon>().createFromParcel(source),
        source.readString(),
        if (source.readInt() == 0) null else TopNavBarActionBadge.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) {
            null
        } else {
            // The tracking map is prefixed by its size and rebuilt as a LinkedHashMap, which keeps
            // the written entry order. Every key and value read must be a non-null string.
            val trackingSize = source.readInt()

            LinkedHashMap<String, String>(trackingSize).apply {
                repeat(trackingSize) {
                    put(source.readString()!!, source.readString()!!)
                }
            }
        },
        if (source.readInt() == 0) null else ToolbarIconOrigin.CREATOR.createFromParcel(source),
        source.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)

        // When present, isButton takes two ints. For example, null writes 0, true writes 1, 1, and
        // false writes 1, 0.
        if(isButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if(isButton) 1 else 0)
        }

        // The icon has no presence flag and is always written. The reader decodes it with the
        // parcelize-generated creator for TopNavBarActionIcon.
        icon.writeToParcel(dest, flags)
        dest.writeString(url)

        if(badge == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            badge.writeToParcel(dest, flags)
        }

        if(trackingProperties == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(trackingProperties.size)

            trackingProperties.entries.forEach {
                dest.writeString(it.key)
                dest.writeString(it.value)
            }
        }

        if(origin == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            origin.writeToParcel(dest, flags)
        }

        dest.writeString(sectionName)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TopNavBarAction> = object : Parcelable.Creator<TopNavBarAction> {
            override fun createFromParcel(source: Parcel): TopNavBarAction = TopNavBarAction(source)
            override fun newArray(size: Int): Array<TopNavBarAction?> = arrayOfNulls(size)
        }
    }
}
