/*
 * Wraps a single marketing preference into NotificationsSettings, with its enabled flag and the
 * constructor's user id, leaving the other slot null.
 */
package com.elrefen.messenger.mvno.usecase

import unnamed.CommsPreference
import unnamed.CommsSettings.MarketingCommsSetting
import unnamed.NotificationsSettings

class MarketingSettingsMapper(private val userId: String):
        (CommsPreference) -> NotificationsSettings {
    override fun invoke(setting: CommsPreference) =
            NotificationsSettings(null, MarketingCommsSetting(setting.enabled, userId))
}
