/*
 * Session info failure whose fixed message "Connection Failed" reports a connection failure.
 */
package com.elrefen.messenger.login.network

public class GetSessionInfoNoConnectionException : GetSessionInfoFailedException("Connection Failed") {
}
