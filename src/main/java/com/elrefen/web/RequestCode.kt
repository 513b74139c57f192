/*
 * Request codes numbered from one, because getIndex is ordinal plus one, so CREATE_CALENDAR_EVENT
 * is 1.
 */
package com.elrefen.web

enum class RequestCode {
    CREATE_CALENDAR_EVENT,
    GET_CONTACTS_DATA,
    LAUNCH_PIN_OR_BIOMETRIC_AUTHENTICATION,
    LAUNCH_PIN_OR_BIOMETRIC_AUTHENTICATION_CONFIGURATION,
    REQUEST_CODE_ENABLE_ADMIN;

    fun getIndex() = ordinal + 1
}
