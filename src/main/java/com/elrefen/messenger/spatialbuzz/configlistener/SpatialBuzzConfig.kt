/*
 * Holds one non-null String, faqUrl, which Moshi decodes through the adapter generated for this
 * class, so the JSON must supply it.
 */
package com.elrefen.messenger.spatialbuzz.configlistener

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SpatialBuzzConfig(val faqUrl: String)
