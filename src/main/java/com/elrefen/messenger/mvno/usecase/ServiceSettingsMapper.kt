/*
 * Stateless singleton that maps one service preference to NotificationsSettings holding only its
 * enabled flag, other slot null.
 */
package com.elrefen.messenger.mvno.usecase

import unnamed.CommsPreference
import unnamed.CommsSettings.ServiceCommsSetting
import unnamed.NotificationsSettings

object ServiceSettingsMapper:
        (CommsPreference) -> NotificationsSettings {
    override fun invoke(setting: CommsPreference) =
            NotificationsSettings(ServiceCommsSetting(setting.enabled), null)
}
