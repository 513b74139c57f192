/*
 * The request for the "syncStartCurrentPhoneBook" method of the Contacts service, version 3, which
 * carries a single phone book hash. Its reply is parsed as SyncStartResponse.
 */
package com.elrefen.contacts.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.contacts.network.response.SyncStartResponse
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class SyncStartCurrentPhoneBookRequest(@param:Json(name = "phoneBookHash") val phoneBookHash: String) :
    ApiRequest<SyncStartResponse>(
        service = "Contacts",
        version = "3",
        method = "syncStartCurrentPhoneBook",
        responseClass = SyncStartResponse::class.java
    )
