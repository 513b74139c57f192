/*
 * Request for method checkUpdate of service AppUpdate, version 3, sending the app version name and
 * installation id and expecting an AppUpdateResponse back.
 */
package com.elrefen.appupdate.network.operation

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class AppUpdateRequest(
    @Json(name = "version") val versionName: String,
    @Json(name = "installationId") val installationId: String
) : RequestModel<AppUpdateResponse>(
        service = "AppUpdate",
        version = "3",
        method = "checkUpdate",
        responseClass = AppUpdateResponse::class.java,
        false
    )
