/*
 * Holds a capability name and an options map, written as "capability" and "options"; neither may
 * be null, and the ApiQueryDescriptor base takes fixed arguments.
 */
package com.elrefen.apiclient.core.highway.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiQueryDescriptor

@JsonClass(generateAdapter = true)
internal class UpdateCapabilityApiRequest(
    @Json(name = "capability") val capability: String,
    @Json(name = "options") val optionsMap: Map<String, Any?>,
) : ApiQueryDescriptor(8, "HighwayCapabilities", "1", "update")
