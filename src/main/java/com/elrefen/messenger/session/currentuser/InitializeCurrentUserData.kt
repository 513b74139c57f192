/*
 * Reads the stored current user and, only when one is present, passes it back to setUser.
 */
package com.elrefen.messenger.session.currentuser

import unnamed.CurrentUserRepository

class InitializeCurrentUserData(
    val currentUserRepository: CurrentUserRepository
) {

    fun initialize() {
        currentUserRepository.get().ifPresent {
            currentUserRepository.setUser(it)
        }
    }
}
