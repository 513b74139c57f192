/*
 * WhatsApp support module with one required url, passing the WHATSAPP value as its type.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class WhatsappModuleDTO(
    @Json(name = "url")
    val url: String,
) : SupportAreaModuleDTO(type = SupportAreaModuleDTO.ModuleType.WHATSAPP.value)
