package com.elrefen.messenger.settings.ui.viewmodel

import android.os.Handler
import android.os.Looper
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrefen.apiclient.core.ApiClient
import com.elrefen.usersettings.data.api.domain.GetUserSettingsResponse
import com.elrefen.usersettings.data.api.operation.GetUserSettingsRequest
import unnamed.Optional

/**
 * One level of the user settings: the settings under the root of the backend's user settings
 * config, or under the group the screen was opened for, each shown by its title.
 */
class SettingsViewModel(private val apiClient: ApiClient) {

    val profileItemViewModels = ObservableField<List<SettingItemViewModel>>(emptyList())

    val loader = Loader()

    val isMainLevel = ObservableBoolean()

    private val mainThread = Handler(Looper.getMainLooper())

    /**
     * Asks the backend for the user settings and shows the children of the root key (the
     * config's root when there is none).
     */
    fun initialize(
        isMainLevel: Boolean,
        rootKey: Optional<String>,
        titleKey: Optional<String>,
        subtitleKey: Optional<String>,
    ) {
        this.isMainLevel.set(isMainLevel)
        loader.progress.isLoading.set(true)
        apiClient.sendPromiseRequest(GetUserSettingsRequest())
            .done { response -> mainThread.post { show(response, rootKey) } }
            .fail { mainThread.post { loader.progress.isLoading.set(false) } }
    }

    private fun show(response: GetUserSettingsResponse, rootKey: Optional<String>) {
        val config = response.userSettingsConfig[USER_SETTINGS]
        if (config != null) {
            val parentKey = if (rootKey.isPresent) rootKey.get() else config.root
            val children = config.settings[parentKey]?.children.orEmpty()
            profileItemViewModels.set(children.mapNotNull { key ->
                config.settings[key]?.let { SettingItemViewModel(key, it.title) }
            })
        }
        loader.progress.isLoading.set(false)
    }

    fun onActivityStarted() {}

    fun onActivityPaused() {}

    class Loader {
        val progress = Progress()
    }

    class Progress {
        val isLoading = ObservableBoolean()
    }

    private companion object {
        /** The config the request asks for, by its list entry. */
        const val USER_SETTINGS = "userSettings"
    }
}

/**
 * A row of the settings list: the setting's key and title.
 */
data class SettingItemViewModel(val key: String, val title: String?)
