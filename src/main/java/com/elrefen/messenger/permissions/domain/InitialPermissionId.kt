/*
 * Enumerates the initial permission identifiers, each with a fixed lowercase string key. The key
 * for CALL_INTERCEPTOR does not match its constant name.
 */
package com.elrefen.messenger.permissions.domain

enum class InitialPermissionId(val key: String) {
    CONNECTIVITY_DIAGNOSTICS("connectivity_diagnostics"),
    CONTACTS("contacts"),
    CALL_INTERCEPTOR("ivr"),
    DROID_AGENT("droidagent"),
    SPATIALBUZZ("spatialbuzz"),
    TOPAZ("topaz"),
    AXIROS("axiros"),
    NOTIFICATIONS("notifications"),
}
