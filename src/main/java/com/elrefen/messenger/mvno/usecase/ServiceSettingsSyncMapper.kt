/*
 * Stateless singleton turning a service preference into NotificationsSettings that carries just a
 * ServiceCommsSetting with its enabled flag.
 */
package com.elrefen.messenger.mvno.usecase

import unnamed.CommsPreference
import unnamed.CommsSettings.ServiceCommsSetting
import unnamed.NotificationsSettings

object ServiceSettingsSyncMapper:
        (CommsPreference) -> NotificationsSettings {
    override fun invoke(setting: CommsPreference) =
            NotificationsSettings(ServiceCommsSetting(setting.enabled), null)
}
