/*
 * Lists the delivery channels, which Moshi writes as the uppercase names PUSH and HIGHWAY.
 */
package com.elrefen.messenger.notifications.fcm.network

import com.squareup.moshi.Json

enum class Channel {
    @Json(name = "PUSH") PUSH, @Json(name = "HIGHWAY") HIGHWAY
}
