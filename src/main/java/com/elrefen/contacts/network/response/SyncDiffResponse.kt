package com.elrefen.contacts.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.contacts.network.domain.SyncDiffDTO

/**
 * Mapping to SyncDiffResponse json object.
 */
@JsonClass(generateAdapter = true)
open class SyncDiffResponse(
  @Json(name = "sync")
  val sync: SyncDiffDTO? = null
)
