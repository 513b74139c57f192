/*
 * Login failure categories. LoginErrorMapper produces only UNKNOWN among them.
 */
package com.elrefen.messenger.global.login.domain

enum class ElrefenLoginError {
    INVALID_CREDENTIALS,
    ACCOUNT_DEACTIVATED,
    UNKNOWN,
}
