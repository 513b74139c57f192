/*
 * The request for the "syncUpload" method of the Contacts service, version 3, which sends a list
 * of contacts under a sync id. It extends UntypedApiRequest, so no response class is declared, and
 * compressJsonPayload is set to true for this payload.
 */
package com.elrefen.contacts.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.contacts.network.domain.ContactDTO
import unnamed.UntypedApiRequest

@JsonClass(generateAdapter = true)
class SyncUploadRequest(
    @param:Json(name = "syncId") val syncId: Int,
    @param:Json(name = "contacts") val contacts: List<ContactDTO>
) : UntypedApiRequest(
    microservice = "Contacts",
    version = "3",
    action = "syncUpload",
    compressJsonPayload = true
)
