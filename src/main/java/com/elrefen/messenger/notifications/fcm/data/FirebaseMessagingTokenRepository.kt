/*
 * Keeps the messaging token's deletion state in a persisted flag, so getToken first retries any
 * deletion that did not finish; both locked entry points take the same mutex.
 */
package com.elrefen.messenger.notifications.fcm.data

import com.elrefen.core.firebase.FirebaseMessagingWrapper
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.ApiResult
import unnamed.FirebaseMessagingTokenStorage
import unnamed.PreferenceKeys

class FirebaseMessagingTokenRepository(
    private val messagingWrapper: FirebaseMessagingWrapper,
    private val tokenStorage: FirebaseMessagingTokenStorage
) {

    private val mutex = Mutex()

    suspend fun deleteToken(): Boolean = mutex.withLock {
        performTokenDeletion()
    }

    suspend fun getToken(): ApiResult<Exception, String> = mutex.withLock {
        // A missing flag defaults to true, so a first run fetches the token directly.
        when (tokenStorage.preferences.getBoolean(PreferenceKeys.TOKEN_DELETED, true)) {
            // When the retried deletion fails, no token is fetched and a Failure is returned.
            false -> when (performTokenDeletion()) {
                true -> messagingWrapper.getToken()
                else -> ApiResult.Failure(
                    Exception("Could not delete previous token")
                )
            }
            else -> messagingWrapper.getToken()
        }
    }

    // MUST ALWAYS be executed within a mutual exclusion statement
    suspend fun performTokenDeletion(): Boolean {
        // Clearing the flag before the wrapper call means an interrupted deletion stays marked
        // unfinished, and the next getToken retries it.
        tokenStorage.preferences.putBoolean(PreferenceKeys.TOKEN_DELETED, false)
        val isDeleted = messagingWrapper.deleteToken()
        tokenStorage.preferences.putBoolean(PreferenceKeys.TOKEN_DELETED, isDeleted)
        return isDeleted
    }
}
