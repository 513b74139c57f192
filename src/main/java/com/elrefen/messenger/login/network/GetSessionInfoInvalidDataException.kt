/*
 * Session info failure whose fixed message "Invalid Data" marks received data as unusable.
 */
package com.elrefen.messenger.login.network

public class GetSessionInfoInvalidDataException : GetSessionInfoFailedException("Invalid Data") {
}
