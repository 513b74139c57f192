package com.elrefen.statistics.analytics

/**
 *  [UserProperty] defines all the possible User properties that can be tracked by
 *  the application.
 *
 *  Note: New UserProperties should be added into the enum.
 */
enum class UserProperty(val propertyName: String) {
    /**
     * The propertyName string, not the enum constant name, is what gets tracked, so renaming a
     * constant leaves the tracked key unchanged.
     */
    USER_ID("novum_user_id"),
    IS_ADMIN("isAdmin"),
    USER_MULTI_LOGIN("user_multilogin"),
    USER_LOGGED("user_logged"),
    ACTIVATE_KINDRED("activateKindred")
}
