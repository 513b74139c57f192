/*
 * Subscribes to changes of the notification-management config tag and passes each successful
 * string value to NotificationSettings as its management config JSON.
 */
package com.elrefen.messenger.notificationmanagement.configlistener

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag
import com.elrefen.apiclient.core.highway.usecase.ListenToConfigChanges
import unnamed.ApiResult
import unnamed.Disposable2
import unnamed.Disposables
import unnamed.NotificationSettings

class NotificationManagementConfigListener(
    private val useCase: ListenToConfigChanges,
    private val notificationSettings: NotificationSettings
) {

    /**
     * Starts as an empty disposable, so the field holds a value before start is called.
     */
    var subscription: Disposable2 = Disposables.empty()

    fun start() {
        subscription = useCase.listen(MonitoredConfigTag.NOTIFICATION_MANAGEMENT, String::class.java)
            .subscribe { config ->
                (config as? ApiResult.Success)?.value?.let {
                    notificationSettings.setManagementConfig(jsonString = it)
                }
            }
    }
}
