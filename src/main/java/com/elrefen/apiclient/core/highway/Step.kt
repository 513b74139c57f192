/*
 * Lists the four steps a highway connection can report; none carries data.
 */
package com.elrefen.apiclient.core.highway

enum class Step {
    DISCONNECTED,
    CONNECTED_WITHOUT_HANDSHAKE,
    UNDER_MAINTENANCE_MODE,
    CONNECTED
}
