/*
 * Four user status constants, ACTIVE, DRAFT, DEV and UNKNOWN, plus an empty companion.
 */
package com.elrefen.explore.userstatus.repository

public enum class UserStatusData {
    ACTIVE,
    DRAFT,
    DEV,
    UNKNOWN;

    public companion object
}
