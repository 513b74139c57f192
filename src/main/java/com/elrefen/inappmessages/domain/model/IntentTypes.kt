/*
 * Intent type enumeration whose only value is PERMISSIONS.
 */
package com.elrefen.inappmessages.domain.model

enum class IntentTypes {
    PERMISSIONS
}
