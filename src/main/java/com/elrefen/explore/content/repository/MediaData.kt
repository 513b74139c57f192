/*
 * Defines the media variants that can be passed through an Android Parcel. Each variant writes its
 * own fields, and its creator rebuilds it by reading them back in exactly the order they were
 * written. BumperData nests a list of StreamData records, and UnknownMediaData carries no fields.
 */
package com.elrefen.explore.content.repository

import android.os.Parcel
import android.os.Parcelable

sealed class MediaData : Parcelable {

    data class BumperData(val autoLoop: Boolean, val streams: ArrayList<StreamData>) : MediaData() {
        override fun describeContents(): Int = 0
        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The boolean travels as an int: 1 for true, 0 for false. The creator treats any
            // nonzero int as true.
            dest.writeInt(if (autoLoop) 1 else 0)
            // The count is written before the elements so the creator knows how many StreamData
            // records to read. With two streams this writes 2, then each stream's name, width,
            // height and url in turn.
            dest.writeInt(streams.size)
            streams.forEach { it.writeToParcel(dest, flags) }
        }

        companion object {
            @Suppress("unused")
            @JvmField
            val CREATOR = BumperDataCreator()
        }

        class BumperDataCreator : Parcelable.Creator<BumperData> {
            override fun createFromParcel(parcel: Parcel): BumperData {
                val autoLoop = parcel.readInt() != 0
                val streamsSize = parcel.readInt()
                val streams = ArrayList<StreamData>(streamsSize).apply {
                    repeat(streamsSize) {
                        add(StreamData.CREATOR.createFromParcel(parcel))
                    }
                }
                return BumperData(autoLoop, streams)
            }

            override fun newArray(size: Int): Array<BumperData?> {
                return arrayOfNulls(size)
            }
        }
    }

    object UnknownMediaData : MediaData() {
        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A single int is written, and the creator reads it back so the read position in the
            // parcel stays aligned.
            dest.writeInt(1)
        }

        @Suppress("unused")
        @JvmField
        val CREATOR = UnknownMediaDataCreator()

        class UnknownMediaDataCreator : Parcelable.Creator<UnknownMediaData> {
            override fun createFromParcel(parcel: Parcel): UnknownMediaData {
                parcel.readInt()
                return UnknownMediaData
            }

            override fun newArray(size: Int): Array<UnknownMediaData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
