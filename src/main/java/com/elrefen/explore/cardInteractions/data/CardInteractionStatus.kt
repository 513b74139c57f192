/*
 * Lists the interaction states a card can be in, each read from and written to JSON as the
 * lowercase name in its @Json annotation.
 */
package com.elrefen.explore.cardInteractions.data

import com.squareup.moshi.Json

public enum class CardInteractionStatus {
    @Json(name = "none") NONE,

    @Json(name = "displayed") DISPLAYED,

    @Json(name = "visited") VISITED,

    @Json(name = "completed") COMPLETED,
}
