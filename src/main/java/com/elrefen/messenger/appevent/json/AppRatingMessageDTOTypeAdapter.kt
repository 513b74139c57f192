/*
 * Moshi adapter that maps a decoded JSON object to TimestampSeconds and back. Reading accepts "ts"
 * or "timestamp" as a number or a numeric string. Writing emits only "timestamp", so a "ts" input
 * comes back out under that key.
 */
package com.elrefen.messenger.appevent.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import unnamed.TimestampSeconds

class AppRatingMessageDTOTypeAdapter {
    @FromJson
    fun fromJson(jsonObject: Any?): TimestampSeconds {
        val ts: Long? = if (jsonObject is Map<*, *>) {
            // "ts" takes precedence when both keys are present, and a null "ts" falls through to
            // "timestamp"; a Double is truncated, so 12.9 becomes 12.
            when (val tsElem = jsonObject["ts"] ?: jsonObject["timestamp"]) {
                is Long -> tsElem
                is Double -> tsElem.toLong()
                is Int -> tsElem.toLong()
                is String -> tsElem.toLongOrNull()
                else -> null
            }
        } else {
            null
        }
        // A missing, non-numeric or non-object input yields zero instead of an error.
        return if (ts != null) {
            TimestampSeconds(ts)
        } else {
            TimestampSeconds(0)
        }
    }

    @ToJson
    fun toJson(appRatingMessageDTO: TimestampSeconds): Any {
        val ts: Long = appRatingMessageDTO.seconds
        return mapOf(
            "timestamp" to ts,
        )
    }
}
