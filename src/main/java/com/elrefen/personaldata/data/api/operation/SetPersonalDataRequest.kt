/*
 * Request to setPersonalData on the Settings service at version 3, answered by a
 * PersonalDataResponse. group defaults to null and settings to an empty map, and both can be
 * changed after construction.
 */
package com.elrefen.personaldata.data.api.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
internal class SetPersonalDataRequest(
  @Json(name = "installationId") val installationId: String,
  @Json(name = "group") var group: String? = null,
  @Json(name = "settings") var settings: Map<String, String>? = emptyMap()
) : ApiRequest<PersonalDataResponse>(
    service = "Settings",
    version = "3",
    method = "setPersonalData",
    responseClass = PersonalDataResponse::class.java
)
