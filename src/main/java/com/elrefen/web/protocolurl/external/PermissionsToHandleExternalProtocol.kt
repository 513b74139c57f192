/*
 * Lists the permission sets a handler can declare through its permissions property.
 */
package com.elrefen.web.protocolurl.external

enum class PermissionsToHandleExternalProtocol {
    NO_PERMISSIONS,
    TEL_PERMISSIONS;
}
