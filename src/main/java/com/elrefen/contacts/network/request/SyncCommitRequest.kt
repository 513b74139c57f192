/*
 * The request for the "syncCommit" method of the Contacts service, version 3, which sends a sync
 * id, a device and a hash and has its reply parsed as SyncCommitResponse. The @JsonClass
 * annotation tells Moshi to pair it with the generated SyncCommitRequestJsonAdapter.
 */
package com.elrefen.contacts.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.contacts.network.domain.DeviceDTO
import com.elrefen.contacts.network.response.SyncCommitResponse
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
internal class SyncCommitRequest(
    @param:Json(name = "syncId") val syncId: Int,
    @param:Json(name = "device") val device: DeviceDTO,
    @param:Json(name = "hash") val hash: String
) : ApiRequest<SyncCommitResponse>(
    service = "Contacts",
    version = "3",
    method = "syncCommit",
    responseClass = SyncCommitResponse::class.java
)
