/*
 * Holds one experiment entry read from JSON: its name, whether logging is on, and whether it is
 * group B.
 */
package com.elrefen.messenger.core.operations.apiResponse.experiments

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class Experiment(
    @Json(name = "experiment") val experimentName: String,
    @Json(name = "logging_enabled") val isLoggingEnabled: Boolean,
    @Json(name = "is_group_b") val isGroupB: Boolean,
)
