/*
 * Maps one marketing preference to NotificationsSettings holding only a MarketingCommsSetting
 * built from its enabled flag and the stored user id.
 */
package com.elrefen.messenger.mvno.usecase

import unnamed.CommsPreference
import unnamed.CommsSettings.MarketingCommsSetting
import unnamed.NotificationsSettings

class MarketingSettingsSyncMapper(private val userId: String):
        (CommsPreference) -> NotificationsSettings {
    override fun invoke(setting: CommsPreference) =
            NotificationsSettings(null, MarketingCommsSetting(setting.enabled, userId))
}
