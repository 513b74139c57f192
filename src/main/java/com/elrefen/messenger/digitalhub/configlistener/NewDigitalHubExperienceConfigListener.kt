/*
 * Subscribes to changes of the NEW_DIGITAL_HUB_EXPERIENCE_CONFIG tag and forwards each decoded
 * payload to NewDigitalHubExperienceBL. startListening does nothing unless the toggle reports
 * enabled at call time. The stream is parsed into NewDigitalHubExperienceConfigData and scheduled
 * on the background scheduler. Each Success with a value is converted into
 * NewDigitalHubExperienceConfig and handed to updateConfig, while failures and null values are
 * only logged.
 */
package com.elrefen.messenger.digitalhub.configlistener

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag
import com.elrefen.apiclient.core.highway.usecase.ListenToConfigChanges
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.digitalhub.data.NewDigitalHubExperienceBL
import java.util.concurrent.atomic.AtomicReference
import unnamed.ApiResult
import unnamed.DisposableFactory
import unnamed.FunctionConsumer
import unnamed.NewDigitalHubExperienceConfig
import unnamed.NewDigitalHubExperienceToggle
import unnamed.SchedulerProvider

internal class NewDigitalHubExperienceConfigListener(
    private val listenToConfigChanges: ListenToConfigChanges,
    private val newDigitalHubExperienceBL: NewDigitalHubExperienceBL,
    private val featureToggles: NewDigitalHubExperienceToggle,
) {
    /**
     * Holds the handle of the latest subscription; each startListening call that gets past the
     * toggle check replaces it.
     */
    private var subscription: AtomicReference<*> = DisposableFactory.empty()

    fun startListening() {
        // The toggle is checked only here, so enabling it later has no effect until startListening
        // is called again.
        if (!featureToggles.isEnabled()) return

        val config = listenToConfigChanges.listen(
            monitoredConfigTag = MonitoredConfigTag.NEW_DIGITAL_HUB_EXPERIENCE_CONFIG,
            type = NewDigitalHubExperienceConfigData::class.java,
        ).scheduleOn(SchedulerProvider.background)

        subscription = config.subscribe(
            FunctionConsumer(
                24,
                { apiResult ->
                    when (apiResult) {
                        is ApiResult.Failure -> {
                            Logger.error(
                                "NewExperienceConfigListener",
                                "Error getting new config",
                            )
                        }
                        is ApiResult.Success -> {
                            val data = apiResult.value
                            // A successful result may still carry no value; nothing is forwarded
                            // then, so the BL state is left as it was.
                            if (data == null) {
                                Logger.debug(
                                    "NewExperienceConfigListener",
                                    "Config is null",
                                )
                            } else {
                                newDigitalHubExperienceBL.updateConfig(
                                    NewDigitalHubExperienceConfig(
                                        data.isEnabled,
                                        data.nonClientsAreaUrl,
                                        data.loginQueryParam,
                                    ),
                                )
                            }
                        }
                    }
                },
            ),
        )
    }
}
