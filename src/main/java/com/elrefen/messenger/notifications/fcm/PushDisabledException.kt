/*
 * Singleton error that rejects token requests when Firebase push is disabled.
 */
package com.elrefen.messenger.notifications.fcm

object PushDisabledException : Exception("Push is disabled")
