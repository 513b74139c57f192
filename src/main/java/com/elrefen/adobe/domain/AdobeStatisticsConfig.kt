/*
 * Holds the set of screen names to track, read by Moshi.
 */
package com.elrefen.adobe.domain

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdobeStatisticsConfig(
    val screenNamesToTrack: Set<String>
)
