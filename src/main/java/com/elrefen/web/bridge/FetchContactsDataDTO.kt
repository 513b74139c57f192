package com.elrefen.web.bridge

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Generated adapter rejects a missing or null phone number list; an empty list is accepted.
 */
@JsonClass(generateAdapter = true)
public data class FetchContactsDataDTO (

    /**
     * The phone numbers to obtain the user's contacts data from
     */

    @Json(name = "phoneNumbers")
    public val phoneNumbers: List<String>,

    )
