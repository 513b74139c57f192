package com.elrefen.messenger.adobe.configlistener

import com.squareup.moshi.JsonClass

/**
 * The set of screen names is required; an empty set is accepted.
 */
@JsonClass(generateAdapter = true)
data class AdobeStatisticsConfigData(
  val screenNamesToTrack: Set<String>
)
