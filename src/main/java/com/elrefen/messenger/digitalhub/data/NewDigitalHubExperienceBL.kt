/*
 * Applies a new hub config by launching a coroutine that builds a user agent from the enabled flag
 * and sends it to the server. Only if the server accepts it does the code re-apply the app theme,
 * with or without the hub override, and then publish the config to the shared state flow. The
 * dependencies and the theme manager are read from their atomic references when the coroutine
 * runs, not when the class is built. Each call launches its own coroutine, so calls are not
 * serialized.
 */
package com.elrefen.messenger.digitalhub.data

import com.elrefen.apiclient.core.highway.requests.UpdateUserAgentApiRequest
import com.elrefen.commons.log.Logger
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import unnamed.ApiResult
import unnamed.DigitalHubExperienceDependencies
import unnamed.NewDigitalHubExperienceConfig
import unnamed.R
import unnamed.ThemeManager

class NewDigitalHubExperienceBL(
    private val dependencies: AtomicReference<DigitalHubExperienceDependencies>,
    private val themeProvider: AtomicReference<ThemeManager>,
    private val state: MutableStateFlow<NewDigitalHubExperienceConfig>,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * The enabled flag also picks dark mode for the user agent and theme.
     */
    fun updateConfig(config: NewDigitalHubExperienceConfig) {
        updateUserAgentAndTheme(config.isEnabled, config)
    }

    private fun updateUserAgentAndTheme(
        isDarkModeEnabled: Boolean,
        targetState: NewDigitalHubExperienceConfig,
    ) {
        // updateConfig returns at once, and all the work runs later in the given scope.
        coroutineScope.launch {
            // Reading the reference inside the coroutine means a dependency swapped in before the
            // coroutine starts is the one that gets used.
            val digitalHubExperienceDependencies = dependencies.get()
            val userAgent = digitalHubExperienceDependencies.userAgentProvider.getUserAgent(
                isDarkModeEnabled,
            )

            val r = digitalHubExperienceDependencies.apiClient.sendRequest(
                UpdateUserAgentApiRequest(userAgent = userAgent),
                timeout = null,
            )

            when (r) {
                is ApiResult.Failure -> {
                    // The state is left as it is, so the flow holds the last config the server
                    // accepted, even when another update completed meanwhile.
                    Logger.error("NewDigitalHubExperienceBL", "Error updating user agent")
                }
                is ApiResult.Success -> {
                    Logger.debug(
                        "NewDigitalHubExperienceBL",
                        "User agent updated successfully - Update flow with: $targetState",
                    )
                    val overrideTheme = themeProvider.get().themeApplier
                    if (isDarkModeEnabled) {
                        val newOverrideTheme = R.style.DigitalHubTheme
                        with(overrideTheme) {
                            // The base AppTheme is applied first with force set to true, and the
                            // override is applied after it. This order lets the override's
                            // attributes win over the base.
                            context.theme.applyStyle(R.style.AppTheme, true)
                            // The override is stored in themeSettings and also applied to the
                            // current context theme right away.
                            themeSettings.overrideTheme = newOverrideTheme
                            newOverrideTheme?.let {
                                context.theme.applyStyle(it, true)
                            }
                        }
                    } else {
                        with(overrideTheme) {
                            context.theme.applyStyle(R.style.AppTheme, true)
                            // Clearing the stored override means any later theme application falls
                            // back to AppTheme alone.
                            themeSettings.overrideTheme = null
                        }
                    }
                    // The state is set last, so collectors see the new config only after the theme
                    // change above has run.
                    state.value = targetState
                }
            }
        }
    }
}
