/*
 * Request carrying one item id; its ApiRequest parent names a Loyalty getItemForUser call whose
 * response parses as UserItemDto.
 */
package com.elrefen.loyalty.cardInteraction.data.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
data class GetItemForUserApiRequest(
    @Json(name = "id") val id: String
) :
    ApiRequest<UserItemDto>(
        "Loyalty",
        "1",
        "getItemForUser",
        UserItemDto::class.java
    )
