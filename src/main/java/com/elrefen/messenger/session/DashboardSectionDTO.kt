/*
 * Holds one dashboard section as four nullable strings mapped by Moshi. The title property is read
 * from and written to the JSON key "text".
 */
package com.elrefen.messenger.session

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class DashboardSectionDTO {
    @Json(name = "url")
    var url: String? = null
    @Json(name = "externalRenewSessionUrl")
    var externalRenewSessionUrl: String? = null
    @Json(name = "text")
    var title: String? = null
    @Json(name = "statLabel")
    var statLabel: String? = null
}
