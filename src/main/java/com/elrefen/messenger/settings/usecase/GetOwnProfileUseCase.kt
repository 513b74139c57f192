package com.elrefen.messenger.settings.usecase

import com.elrefen.deferred.Promise
import unnamed.DeferredFactory
import unnamed.DeferredSource
import unnamed.Optional
import unnamed.UserProfileKeys

/**
 * The signed-in user's own profile as the session keeps it in the user preferences (the root
 * graph's user profile store): the url of the signed-in user's avatar.
 */
class GetOwnProfileUseCase(
    private val profileStore: DeferredSource,
    private val deferredFactory: DeferredFactory
) {

    /** Resolves with the own profile; rejects when no user is stored. */
    fun execute(): Promise<OwnProfile, Exception, Unit> {
        val deferred = deferredFactory.create<OwnProfile, Exception, Unit>()
        val user = profileStore.load()
        if (user.isPresent) {
            val avatarUrl = profileStore.preferences.getStringOrNull(UserProfileKeys.USER_AVATAR_PATH)
            deferred.resolve(OwnProfile(Profile(Avatar(Optional.ofNullable(avatarUrl)))))
        } else {
            deferred.reject(Exception("There is not user data"))
        }
        return deferred
    }

    class OwnProfile(val profile: Profile)

    class Profile(val avatar: Avatar)

    class Avatar(val url: Optional<String>)
}
