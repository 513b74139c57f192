package com.elrefen.contacts.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.contacts.network.domain.SyncStartDTO

/**
 * Mapping to SyncStartResponse json object.
 */
@JsonClass(generateAdapter = true)
class SyncStartResponse(
  @Json(name = "sync")
  val sync: SyncStartDTO? = null
)
