/*
 * Lists logout causes, each with a readable eventName; shouldBeTracked defaults to true.
 */
package com.elrefen.statistics.analytics

enum class LogoutReason(val eventName: String, val shouldBeTracked: Boolean = true) {
  UNKNOWN("Unknown"),
  ACCESSED_SCREEN_THAT_REQUIRES_AUTHENTICATION("Access to screen that requires auth"),
  USER_INTERACTION("User interaction"),
  FAIL_TO_UNLOCK("Fail to unlock"),
  DEVICE_AUTHENTICATION_LOGOUT("Device authentication logout"),
  ACCOUNT_DELETED("Account deleted"),
  API_INVALID_CREDENTIALS("Api - Invalid credentials"),
  API_USER_DEACTIVATED("Api - User has been deactivated"),
  API_AUTHENTICATED_REQUEST_WITHOUT_CREDENTIALS("Invoked authenticated request without credentials"),
  /**
   * This is the only entry that passes false for shouldBeTracked.
   */
  DEBUG_SETTINGS("Debug Settings", false)
}
