/*
 * The request for the "syncDiff" method of the Contacts service, version 3, which sends a sync id
 * with a list of HashContactDTO entries. The reply is parsed as SyncDiffResponse, and Moshi
 * generates the paired SyncDiffRequestJsonAdapter.
 */
package com.elrefen.contacts.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.contacts.network.domain.HashContactDTO
import com.elrefen.contacts.network.response.SyncDiffResponse
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
internal class SyncDiffRequest(
    @param:Json(name = "syncId") val syncId: Int,
    @param:Json(name = "hashes") val hashes: List<HashContactDTO>
) : ApiRequest<SyncDiffResponse>(
    service = "Contacts",
    version = "3",
    method = "syncDiff",
    responseClass = SyncDiffResponse::class.java
)
