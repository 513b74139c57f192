/*
 * Moshi maps the JSON strings "enabled" and "disabled" to these enum values.
 */
package com.elrefen.web.adapter

import com.squareup.moshi.Json

enum class PincodeStatus { @Json(name = "enabled") ENABLED, @Json(name = "disabled") DISABLED }
