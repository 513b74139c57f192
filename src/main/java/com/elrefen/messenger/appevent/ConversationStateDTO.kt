/*
 * Conversation states, mapped to the JSON strings started and finished.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.Json

enum class ConversationStateDTO {
    @Json(name = "started")
    STARTED,

    @Json(name = "finished")
    FINISHED
}
