package com.lordalin.platform.web.protocolurl

/**
 * Represents the permissions required to handle external protocols in the web view.
 *
 * Currently, it only provides a default option indicating no special permissions
 * are needed for handling external URL protocols in the WebView.
 */
enum class PermissionsToHandleExternalProtocol {
    /**
     * Single option, so any check on this value always sees no special permissions.
     */
    NO_PERMISSIONS,
}
