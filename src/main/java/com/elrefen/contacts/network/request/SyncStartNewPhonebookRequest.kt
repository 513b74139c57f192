/*
 * The request for the "syncStartNewPhoneBook" method of the Contacts service, version 3, which
 * carries a phone book hash. Its body has the same shape as SyncStartCurrentPhoneBookRequest and
 * it also expects a SyncStartResponse, but it calls a different method.
 */
package com.elrefen.contacts.network.request

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.contacts.network.response.SyncStartResponse
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class SyncStartNewPhonebookRequest(@param:Json(name = "phoneBookHash") val phoneBookHash: String) :
    ApiRequest<SyncStartResponse>(
        service = "Contacts",
        version = "3",
        method = "syncStartNewPhoneBook",
        responseClass = SyncStartResponse::class.java
    )
