/*
 * Combines three promises, for the current user, the session config and the user accounts, and
 * turns their results into an OwnProfile. Phone, pages and the page flag come from the session
 * config, with the user's validated phone as the last fallback. The tooltip timestamp comes from
 * user settings and the version text from resources. Rejections are wrapped in Exception. A
 * separate check uses the cached user and stored preferences to decide whether to show the avatar
 * tooltip.
 */
package com.elrefen.messenger.settings.data

import com.elrefen.deferred.DeferredExecution
import com.elrefen.deferred.DeferredManager
import com.elrefen.deferred.Promise
import com.elrefen.deferred.transform
import com.elrefen.phone.PhoneFactory
import com.elrefen.usersettings.data.UserSettingsRepository
import unnamed.AppUtils
import unnamed.CurrentUserRepository
import unnamed.Flags
import unnamed.GetMVNOSessionConfig
import unnamed.GetUserAccounts
import unnamed.MVNOSessionConfig
import unnamed.Optional
import unnamed.OwnProfile
import unnamed.OwnProfileStorage
import unnamed.PinPreferenceKeys
import unnamed.ResourceProvider
import unnamed.StringResources
import unnamed.User
import unnamed.UserPhone
import unnamed.UserSettingsKeys

class OwnProfileRepository(
    val deferredManager: DeferredManager,
    val currentUserRepository: CurrentUserRepository,
    val phoneFactory: PhoneFactory,
    val getMVNOSessionConfig: GetMVNOSessionConfig,
    val resourceProvider: ResourceProvider,
    val appUtils: AppUtils,
    val getUserAccounts: GetUserAccounts,
    val userSettingsRepository: UserSettingsRepository,
    val ownProfileStorage: OwnProfileStorage
) {
    fun ownProfile(): Promise<OwnProfile, Exception, Unit> =
        deferredManager.`when`(
            currentUserRepository.fetch(),
            getMVNOSessionConfig.execute(),
            getUserAccounts.execute()
        ).transform(
            DeferredExecution.Default.Direct,
            { results ->
                val user = results.get(0).result as User
                val profile = OwnProfile(user)
                // Results are read by their position in the when call: index 0 is the user and
                // index 1 is the config.
                val config = results.get(1).result as MVNOSessionConfig
                // A true hasPhoneNumber wins outright: if phoneNumber is then null, phone is null
                // even when the user has a valid phone.
                val phone = if (config.hasPhoneNumber) {
                    config.phoneNumber?.let { phoneFactory.create(it, true) }
                } else if (config.phone != null) {
                    config.phone
                } else if (user.phoneInfo().isPresent() && (user.phoneInfo().get() as UserPhone).valid && user.phoneInfo().isPresent()) {
                    (user.phoneInfo().get() as UserPhone).phone
                } else {
                    null
                }
                phone?.let { profile.phone = it.format() }
                profile.avatarTooltipShown = userSettingsRepository
                    .storage
                    .keyValueStorage
                    .getLong(UserSettingsKeys.avatarTooltipShown, 0)
                profile.info = OwnProfile.Info(
                    Flags.enabled,
                    resourceProvider.getString(StringResources.profile_version_installed, appUtils.versionInfo().versionName ?: "") +
                        ". ",
                    resourceProvider.getString(StringResources.profile_version_about)
                )
                // Pages are set only when the config has them; otherwise the profile keeps its own
                // values.
                config.pageOne?.let {
                    profile.pageOne = Optional.of(it)
                }
                config.pageTwo?.let {
                    profile.pageTwo = Optional.of(it)
                }
                profile.pages = config.hasPhoneNumber
                profile
            },
            { Exception(it.reject as Throwable) },
            { Unit }
        )

    /**
     * True only when there is a current user whose avatar url is null and no tooltip-displayed
     * flag is stored; with no current user the result is false.
     */
    fun shouldDisplayAvatarTooltip(): Boolean = currentUserRepository.get().map(
        { it.details.avatar.url == null && !ownProfileStorage.preferences.getBoolean(PinPreferenceKeys.avatarTooltipDisplayed, false) }
    ).orElse(false)
}
