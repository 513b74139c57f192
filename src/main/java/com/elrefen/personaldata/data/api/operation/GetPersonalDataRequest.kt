/*
 * Request body carrying only installationId for the Settings service's getPersonalData method at
 * version 3, answered by a PersonalDataResponse.
 */
package com.elrefen.personaldata.data.api.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
internal class GetPersonalDataRequest(
  @Json(name = "installationId") val installationId: String
) : ApiRequest<PersonalDataResponse>(
    service = "Settings",
    version = "3",
    method = "getPersonalData",
    responseClass = PersonalDataResponse::class.java
)
