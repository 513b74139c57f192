/*
 * Request body with one WidgetRequest under the key unitsCounterRequest, handing RequestModel
 * three fixed strings, the last getUnitsCounterWidget, plus UnitsCounterResponseAvailabilityDTO as
 * type and class.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class GetUnitsCounterWidgetRequest(
    @Json(name = "unitsCounterRequest") val unitsCounterRequest: WidgetRequest
) : RequestModel<UnitsCounterResponseAvailabilityDTO>(
        "AccountWidgetServiceAgent",
        "2",
        "getUnitsCounterWidget",
        UnitsCounterResponseAvailabilityDTO::class.java
)
