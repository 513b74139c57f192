/*
 * Enumerates the two user types, STANDARD and PRIORITY.
 */
package com.elrefen.messenger.users.data

enum class UserType {
    STANDARD,
    PRIORITY
}
