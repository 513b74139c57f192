package com.elrefen.contacts.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.contacts.network.domain.HashContactDTO
import com.elrefen.contacts.network.response.SyncDiffResponse
import unnamed.ApiRequest

/**
 * Body for the Contacts v3 syncDiff action; the reply is parsed as SyncDiffResponse.
 */
@JsonClass(generateAdapter = true)
class SyncDiffRequest(
    @param:Json(name = "syncId") val syncId: Int,
    @param:Json(name = "hashes") val hashes: List<HashContactDTO>
) : ApiRequest<SyncDiffResponse>(
    microservice = "Contacts",
    version = "3",
    action = "syncDiff",
    responseClazz = SyncDiffResponse::class.java
)
