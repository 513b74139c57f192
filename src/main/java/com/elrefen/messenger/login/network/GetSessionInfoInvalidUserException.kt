/*
 * Session info failure whose fixed message "Invalid User" reports a rejected user.
 */
package com.elrefen.messenger.login.network

public class GetSessionInfoInvalidUserException : GetSessionInfoFailedException("Invalid User") {
}
