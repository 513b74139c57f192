/*
 * Holds one batch of activities with its watermark; both properties default to empty when the
 * constructor omits them.
 */
package com.elrefen.directline.model

import com.google.gson.annotations.SerializedName
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ActivitySet(
    /** An array of Activities received.  */
    @SerializedName("activities")
    val activities: List<Activity> = emptyList(),

    @SerializedName("watermark")
    val watermark: String = "",
)
