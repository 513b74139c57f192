/*
 * Copies the secure session response's user id onto a given user and saves that user through the
 * session's user store.
 */
package com.elrefen.messenger.login.model

import com.elrefen.messenger.login.network.GetSecureSessionResponse
import unnamed.User

internal class UpdateCurrentUser(private val session: Session, private val response: GetSecureSessionResponse) : Function1<User, Unit> {
    override fun invoke(currentUser: User) {
        // The save is skipped when the ids already match, so an unchanged user causes no store
        // write.
        if (currentUser.userId != response.userId) {
            currentUser.apply {
                userId = response.userId
            }
            session.userStore.save(currentUser)
        }
    }
}
