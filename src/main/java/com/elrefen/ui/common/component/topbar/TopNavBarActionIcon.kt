/*
 * Describes one top-bar action icon as an optional remote icon plus a required local fallback,
 * which is either the Avatar singleton or a resource icon. Every type here is Parcelable, so a
 * whole icon can be written to a Parcel and read back. Most types get their Parcel code from
 * Parcelize. Avatar writes its own so that reading always returns the shared instance. The
 * companion of LocalIcon holds preset resource icons that can be reused instead of built again.
 */
package com.elrefen.ui.common.component.topbar

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.AttrRes
import kotlinx.parcelize.Parcelize
import unnamed.Drawables

@Parcelize
data class TopNavBarActionIcon(
    val urlIcon: UrlIcon?,
    val fallback: LocalIcon
) : Parcelable {

    sealed class LocalIcon : Parcelable {
        /**
         * The private constructor means `instance` is the only Avatar, and equality goes by type
         * alone.
         */
        class Avatar private constructor() : LocalIcon() {

            override fun equals(other: Any?): Boolean {
                return other is Avatar
            }

            /**
             * A fixed hash keeps hashCode consistent with equals, since all Avatars are equal.
             */
            override fun hashCode(): Int {
                return 1273670897
            }

            override fun toString(): String {
                return "Avatar"
            }

            override fun describeContents(): Int = 0

            // The singleton carries no data, only a marker value is written.
            override fun writeToParcel(dest: Parcel, flags: Int) {
                dest.writeInt(1)
            }

            companion object {
                @JvmField
                val instance = Avatar()

                @JvmField
                val CREATOR = object : Parcelable.Creator<Avatar> {
                    override fun createFromParcel(parcel: Parcel): Avatar {
                        // The marker int is read and dropped so the parcel position matches what
                        // writeToParcel wrote; the shared instance is returned, not a new object.
                        parcel.readInt()
                        return instance
                    }

                    override fun newArray(size: Int): Array<Avatar?> =
                        arrayOfNulls(size)
                }
            }
        }

        @Parcelize
        data class ResourceIcon(@AttrRes val iconAttrRes: Int) : LocalIcon()

        companion object {
            /**
             * Each preset is built once and shared, wrapping an id taken from Drawables.
             */
            @JvmField
            val bellIcon = ResourceIcon(Drawables.drawableTopBarBellRegular)
            @JvmField
            val shoppingCartIcon = ResourceIcon(Drawables.drawableTopBarShoppingCartRegular)
            @JvmField
            val menuIcon = ResourceIcon(Drawables.drawableTopBarMenuRegular)
            @JvmField
            val eyeIcon = ResourceIcon(Drawables.drawableTopBarEyeRegular)
            @JvmField
            val heartIcon = ResourceIcon(Drawables.drawableTopBarHeartRegular)
            @JvmField
            val filledHeartIcon = ResourceIcon(Drawables.drawableTopBarHeartFilled)
            @JvmField
            val questionIcon = ResourceIcon(Drawables.drawableTopBarQuestionRegular)
            @JvmField
            val timeIcon = ResourceIcon(Drawables.drawableTopBarTimeRegular)
            @JvmField
            val brandIcon = ResourceIcon(Drawables.drawableBrandIcon)
        }
    }

    @Parcelize
    data class UrlIcon(
        val lightUrl: String,
        val darkUrl: String?
    ) : Parcelable
}
