/*
 * Carries a ContextDTO, written under the JSON name "metadata", and a nullable sid marked
 * @field:SerializeNulls; the ApiQueryDescriptor base is built from fixed arguments.
 */
package com.elrefen.apiclient.core.highway.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.apiclient.core.context.model.ContextDTO
import com.elrefen.json.SerializeNulls
import unnamed.ApiQueryDescriptor

@JsonClass(generateAdapter = true)
internal class SetContextApiRequest(
    @Json(name = "metadata") val context: ContextDTO,
    @Json(name = "sid") @field:SerializeNulls val sid: String?
) : ApiQueryDescriptor(24, "HighwayContext", "2", "update")
