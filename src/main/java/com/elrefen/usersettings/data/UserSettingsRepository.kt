/*
 * Loads user settings, using a stored copy when one exists and otherwise fetching them from the
 * API, and derives an ordered settings list and highlight state from them. getUserSettings reads
 * storage on a background pool and calls the API only when no stored settings with a root exist;
 * the API path stores non-empty responses. The list builder flattens one key's children, expanding
 * sections into a header followed by numbered entries. Highlight checks walk the child tree
 * recursively and compare each leaf's activation time with an "unlighted" timestamp that
 * unHighlightSetting writes. A forced-error flag makes both fetch paths reject immediately.
 */
package com.elrefen.usersettings.data

import com.elrefen.deferred.Promise
import com.elrefen.deferred.ThreadPools
import com.elrefen.deferred.flatMapDone
import com.elrefen.deferred.mapDone
import com.elrefen.deferred.mapDoneAndFail
import com.elrefen.messenger.config.exception.ConfigNotAvailableException
import com.elrefen.usersettings.data.api.UserSettingsApiClient
import com.elrefen.usersettings.data.storage.UserSettingsStorage
import com.elrefen.usersettings.domain.Type
import com.elrefen.usersettings.domain.UnlightedSettings
import unnamed.DeferredFactory
import unnamed.DeveloperSettingsFlag
import unnamed.Optional
import unnamed.Setting
import unnamed.ShouldForceGetUserSettingsError
import unnamed.UserSettings
import unnamed.UserSettingsMapper
import unnamed.toOptional
import java.util.concurrent.TimeUnit

class UserSettingsRepository(
    private val userSettingsApiClient: UserSettingsApiClient,
    private val userSettingsStorage: UserSettingsStorage,
    private val developerSettingsFlag: DeveloperSettingsFlag,
    private val settingsMapper: UserSettingsMapper,
    private val deferredFactory: DeferredFactory,
    private val shouldForceGetUserSettingsError: ShouldForceGetUserSettingsError
) {

    /**
     * Reads storage synchronously and maps the result to the domain model; the result is empty
     * when nothing is stored. Unlike getUserSettings, it does not require a root.
     */
    private fun getLocalUserSettingsSync(): Optional<UserSettings> {
        var userSettings: Optional<UserSettings> = Optional.empty()
        userSettingsStorage.getUserSettings().ifPresent { userSettings = Optional.of(settingsMapper.mapToDomain(it)) }
        return userSettings
    }

    /**
     * Reads only local storage and never falls back to the API.
     */
    fun getSettingFromKey(settingKey: String): Optional<Setting> =
        getLocalUserSettingsSync().map { it.settings[settingKey] }

    fun getSettingsListFromSettingKey(settingKey: String):
        Promise<List<Setting>, ConfigNotAvailableException, Void> {
        // Runs on the main pool, and any upstream failure is replaced by a new
        // ConfigNotAvailableException. An empty result or an unknown key yields an empty list.
        return getUserSettings().mapDoneAndFail(ThreadPools.MAIN, { userSettingsOptional ->
            var settingsList: List<Setting> = emptyList()
            if (userSettingsOptional.isPresent()) {
                val selectedSetting = userSettingsOptional.get().settings[settingKey]
                if (selectedSetting != null) {
                    val settings = userSettingsOptional.get().settings
                    val childrenList = arrayListOf<Setting>()
                    // The counter starts at 1 and advances only for entries that are not section
                    // headers. For children [A, S(B, C), D], A gets position 1, S is added
                    // unchanged, B gets 2 and C gets 3 (both with section title S), and D gets 4.
                    var position = 1
                    selectedSetting.children.forEach { settingId ->
                        val setting = settings[settingId]

                        if (setting != null) {
                            if (setting.type == Type.SECTION) {
                                // Resolves child ids to settings and drops developer_settings
                                // entries while the developer flag is off. Ids that resolve to
                                // null pass the first filter because their content group is null,
                                // and filterNotNull then removes them.
                                val settingsSection: List<Setting> = setting.children
                                    .map { children -> settings[children] }
                                    .filter { settingWithInfo ->
                                        !(
                                            settingWithInfo?.params?.contentGroup ==
                                                CONTENT_GROUP_DEV_SETTINGS && !developerSettingsFlag.isEnabled()
                                            )
                                    }
                                    .filterNotNull()
                                // A section header is added only if at least one visible child
                                // remains, so an empty section disappears entirely.
                                if (settingsSection.isNotEmpty())
                                    childrenList.add(setting)
                                settingsSection.forEach {
                                    childrenList.add(it.copy(position = position++, sectionTitle = setting.title))
                                }
                            } else {
                                childrenList.add(setting.copy(position = position++))
                            }
                        }
                    }
                    settingsList = childrenList
                }
            }
            settingsList
        }) { ConfigNotAvailableException() }
    }

    fun getUserSettings(): Promise<Optional<UserSettings>, ConfigNotAvailableException, Void> {
        // When forced, this returns an already-rejected promise without touching storage or the
        // API.
        val forceGetUserSettingsError: Boolean = shouldForceGetUserSettingsError()
        if (forceGetUserSettingsError) {
            return deferredFactory.create<Optional<UserSettings>, ConfigNotAvailableException, Void>()
                .apply { reject(ConfigNotAvailableException()) }
        }
        // A stored copy is used only if it is present and its root is non-null; otherwise the API
        // is called, and its failures become ConfigNotAvailableException.
        return userSettingsStorage.loadUserSettings().flatMapDone(ThreadPools.BACKGROUND, { storedUserSettings ->
            if (storedUserSettings.isPresent() && storedUserSettings.get().root != null) {
                deferredFactory.create<Optional<UserSettings>, ConfigNotAvailableException, Void>()
                    .apply { resolve(Optional.of(settingsMapper.mapToDomain(storedUserSettings.get()))) }
            } else {
                getUserSettingsFromApi().mapDoneAndFail(ThreadPools.MAIN,
                    { it.toOptional() },
                    { ConfigNotAvailableException() }
                )
            }
        })
    }

    private fun getUserSettingsFromApi(): Promise<UserSettings, Exception, Void> {
        val forceGetUserSettingsError: Boolean = shouldForceGetUserSettingsError()
        if (forceGetUserSettingsError) {
            return deferredFactory.create<UserSettings, Exception, Void>()
                .apply { reject(Exception()) }
        }
        return userSettingsApiClient.getUserSettings().mapDoneAndFail(ThreadPools.MAIN, { userSettings ->
            if (userSettings.root != null && userSettings.root.isNotEmpty() && userSettings.settings.isNotEmpty()) {
                userSettingsStorage.storeUserSettings(settingsMapper.mapToJsonModel(userSettings))
            }
            userSettings
        }) { RuntimeException("Failed getUserSettingsFromApi") }
    }

    fun haveHighlightedSettings(): Promise<Boolean, ConfigNotAvailableException, Void> {
        return getUserSettings().mapDone(ThreadPools.BACKGROUND, { settingsOptional ->
            val userSettings = if (settingsOptional.isPresent()) settingsOptional.get().root else null
            var hasHighlightedSettings: Boolean
            if (userSettings != null) {
                val settings = settingsOptional.get().settings
                hasHighlightedSettings = isSettingHighlighted(userSettings, settings)
            } else {
                hasHighlightedSettings = false
            }
            hasHighlightedSettings
        })
    }

    /**
     * Returns false for an unknown id. A node with children is highlighted if any descendant is.
     * Because the || short-circuits, once one child is true the remaining children are not
     * checked, so their stale unlighted entries are not pruned.
     */
    private fun isSettingHighlighted(
        settingId: String,
        settings: Map<String, Setting>
    ): Boolean {
        val setting = settings[settingId] ?: return false
        if (setting.children.isNotEmpty()) {
            var hasHighlightedSetting = false
            setting.children.forEach { children ->
                hasHighlightedSetting = hasHighlightedSetting || isSettingHighlighted(children, settings)
            }
            return hasHighlightedSetting
        }

        // An unlighted entry older than the setting's activation is discarded
        val unlightedSettings = userSettingsStorage.getUnlightedSettingsIds()
        val highlightedTimestamp = if (unlightedSettings.isPresent() &&
            unlightedSettings.get().settingsIds.containsKey(setting.settingKey)
        ) {
            val unlightedTimestamp = unlightedSettings.get().settingsIds[setting.settingKey]
            if (unlightedTimestamp != null) {
                // Activation time is in seconds and unlighted times are in milliseconds. For an
                // activation of 1000 s (1,000,000 ms), an entry of 1,000,500 keeps the setting
                // unlighted, while an entry of 999,000 is removed from storage.
                if (TimeUnit.SECONDS.toMillis(setting.activationTimestamp!!) <= unlightedTimestamp) {
                    true
                } else {
                    unlightedSettings.get().settingsIds.remove(setting.settingKey)
                    userSettingsStorage.storeUnlightedSettings(unlightedSettings.get())
                    false
                }
            } else {
                false
            }
        } else {
            false
        }

        // A leaf is highlighted only if its own flag is set and it has no current unlighted entry.
        return !highlightedTimestamp && setting.isHighlighted
    }

    /**
     * Uses only local data and returns false when nothing is stored; the lookup goes by the
     * setting's settingKey.
     */
    fun isHighlightedSetting(setting: Setting): Boolean {
        var isHighlighted = false
        getLocalUserSettingsSync().ifPresent {
            isHighlighted = isSettingHighlighted(setting.settingKey, it.settings)
        }
        return isHighlighted
    }

    /**
     * Same check as the overload above, but keyed directly by id.
     */
    fun isHighlightedSetting(settingId: String): Boolean {
        var isHighlighted = false
        getLocalUserSettingsSync().ifPresent {
            isHighlighted = isSettingHighlighted(settingId, it.settings)
        }
        return isHighlighted
    }

    /**
     * Stores the current time in milliseconds under the id, creating the record if none exists,
     * which makes later highlight checks treat the setting as seen. The modification timestamp is
     * always updated, but the API is told only when viewId is non-null.
     */
    fun unHighlightSetting(settingId: String, viewId: String?) {
        userSettingsStorage.getUnlightedSettingsIds().ifPresentOrElse({
            it.settingsIds[settingId] = System.currentTimeMillis()
            userSettingsStorage.storeUnlightedSettings(it)
        }, {
            userSettingsStorage.storeUnlightedSettings(
                UnlightedSettings(mutableMapOf(settingId to System.currentTimeMillis()))
            )
        })
        userSettingsStorage.storeLastUserSettingsModificationTimestamp(System.currentTimeMillis())
        viewId?.let {
            userSettingsApiClient.markSettingAsSeen(it)
        }
    }

    companion object {
        /**
         * Compared against params.contentGroup to hide developer-only entries from the settings
         * list.
         */
        private const val CONTENT_GROUP_DEV_SETTINGS = "developer_settings"
    }
}
