/*
 * Declares a Moshi-serialised request whose only JSON field is a name-to-Boolean flags map, tied
 * to fixed RequestModel arguments and ModuleDetailFallback.
 */
package com.elrefen.messenger.appconsents.data.remote

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ModuleDetailFallback
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class UserDeviceUpdateFlagsRequest(
    @Json(name = "flags") val flags: Map<String, Boolean>,
) : RequestModel<ModuleDetailFallback>(
    "UserDeviceFlagsAgent",
    "1",
    "updateFlags",
    ModuleDetailFallback::class.java,
)
