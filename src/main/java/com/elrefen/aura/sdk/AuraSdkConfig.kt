package com.elrefen.aura.sdk

import android.os.Parcel
import android.os.Parcelable

/**
 * Configuration of the Aura assistant SDK.
 *
 * @property auraId Assistant identifier.
 * @property token Token used to connect to the bot.
 * @property auraDeploymentEnvironment Deployment environment.
 * @property channelId Channel identifier.
 * @property locale Locale for assistant data.
 * @property skin Skin identifier.
 * @property auraCognitiveApisEndpoint Aura base endpoint used to connect to Bot.
 * @property directLineApisEndpoint DirectLine base endpoint used to connect to Bot.
 * @property title Title for assistant.
 * @property auraIntent Intent to initiate the conversation with.
 * @property auraEntity Entity to initiate the conversation with.
 */
data class AuraSdkConfig(
    val auraId: String,
    val token: String,
    val auraDeploymentEnvironment: String?,
    val channelId: String,
    val locale: String,
    val skin: String,
    val auraCognitiveApisEndpoint: String,
    val directLineApisEndpoint: String,
    val title: String,
    val auraIntent: String?,
    val auraEntity: String?
) : Parcelable {

    /**
     * Fields are read back in exactly the order writeToParcel writes them; reordering either side
     * shifts every value.
     */
    companion object {

        /**
         * Used to create [AuraSdkConfig] objects from a Parcel.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<AuraSdkConfig> {
            // readString returns nullable values, yet only auraDeploymentEnvironment, auraIntent
            // and auraEntity accept null, so a null in any other slot fails here.
            override fun createFromParcel(source: Parcel): AuraSdkConfig? = source.run {
                AuraSdkConfig(readString(), readString(), readString(), readString(), readString(),
                    readString(),  readString(), readString(), readString(), readString(),
                    readString())
            }

            override fun newArray(size: Int): Array<AuraSdkConfig?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * The write order must match the eleven positional reads in CREATOR.createFromParcel.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = dest.run {
        writeString(auraId)
        writeString(token)
        writeString(auraDeploymentEnvironment)
        writeString(channelId)
        writeString(locale)
        writeString(skin)
        writeString(auraCognitiveApisEndpoint)
        writeString(directLineApisEndpoint)
        writeString(title)
        writeString(auraIntent)
        writeString(auraEntity)
    }

}
