/*
 * Holds msisdn, accountUrl and the nested ExtraChargesDTO, all non-null. It is parsed by
 * ExtraChargesResponseDTOJsonAdapter and passes 0 to the UtilityBase constructor.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.UtilityBase

@JsonClass(generateAdapter = true)
data class ExtraChargesResponseDTO(
    @Json(name = "msisdn") val msisdn: String,
    @Json(name = "accountUrl") val accountUrl: String,
    @Json(name = "extraCharges") val extraCharges: ExtraChargesDTO
) : UtilityBase(0)
