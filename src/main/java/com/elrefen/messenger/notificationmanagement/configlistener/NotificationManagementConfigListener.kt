package com.elrefen.messenger.notificationmanagement.configlistener

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag
import com.elrefen.apiclient.core.highway.usecase.ConfigUseCase
import io.reactivex.rxjava3.disposables.Disposable
import unnamed.NotificationSettings
import unnamed.vk1

class NotificationManagementConfigListener(
    private val useCase: ConfigUseCase,
    private val notificationSettings: NotificationSettings
) {

    /**
     * Starts as an empty Disposable so the field is never null before start runs.
     */
    var subscription: Disposable = Disposable.empty()

    fun start() {
        subscription = useCase.observe(MonitoredConfigTag.NOTIFICATION_MANAGEMENT, String::class.java)
            .l(vk1.b)
            .subscribe { config ->
                config.value()?.let {
                    // A null config value is skipped, so the last stored management config stays
                    // in effect.
                    notificationSettings.setManagementConfig(jsonString = it)
                }
            }
    }
}
