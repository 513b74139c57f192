/*
 * Two-state status, REGISTERED or UNREGISTERED, carrying no data.
 */
package com.elrefen.apiclient.core.highway.capabilities

internal enum class AppEventsStatus {
    REGISTERED,
    UNREGISTERED
}
