/*
 * Streams the digital hub experience config, or a fixed default when the feature flag is off. When
 * enabled, it passes on each non-null config from the business-logic flow and logs it. If the wait
 * for a config runs past three seconds, it emits the default instead of failing. Any other error
 * still reaches the collector.
 */
package com.elrefen.messenger.digitalhub.domain

import com.elrefen.commons.log.Logger
import com.elrefen.messenger.digitalhub.data.NewDigitalHubExperienceBL
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.timeout
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import unnamed.FeatureFlags
import unnamed.NewDigitalHubExperienceConfig

class GetNewDigitalHubExperienceConfig(
    private val newDigitalHubExperienceBL: NewDigitalHubExperienceBL,
    private val featureFlags: FeatureFlags,
) {

    fun fetchConfig(): Flow<NewDigitalHubExperienceConfig> {
        if (!featureFlags.isEnabled()) {
            return flowOf(defaultConfig)
        }

        // Nulls are filtered before the timeout, so a null emission does not reset the
        // three-second window. The window applies between every emission, so upstream silence
        // after a real config also ends in the default and completion.
        return newDigitalHubExperienceBL.configFlow.filterNotNull().onEach { config ->
            Logger.log(TAG, "New digital hub experience config received: $config")
        }.timeout(timeout).catch { exception ->
            // Falls back to the default config when none arrives in time
            when (exception) {
                is TimeoutCancellationException -> {
                    Logger.log(TAG, "Timeout receiving the new digital hub experience config")
                    emit(defaultConfig)
                }

                else -> throw exception
            }
        }
    }

    private companion object {
        const val TAG: String = "GetNewDigitalHubExperienceConfig"

        val timeout: Duration = 3.toDuration(DurationUnit.SECONDS)

        /**
         * The flag-off path and the timeout path both emit this same instance.
         */
        val defaultConfig: NewDigitalHubExperienceConfig =
            NewDigitalHubExperienceConfig(false, null, null)
    }
}
