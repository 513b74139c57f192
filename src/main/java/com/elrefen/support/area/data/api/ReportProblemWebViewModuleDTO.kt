/*
 * Gives the REPORT_PROBLEM_WEB_VIEW module a single required url and passes that type value to the
 * parent class.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ReportProblemWebViewModuleDTO(
    @Json(name = URL)
    val url: String
) : SupportAreaModuleDTO(
    type = ModuleType.REPORT_PROBLEM_WEB_VIEW.value
) {
    private companion object {
        const val URL = "url"
    }
}
