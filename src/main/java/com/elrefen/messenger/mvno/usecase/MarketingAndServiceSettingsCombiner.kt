/*
 * Merges the marketing and service comms preferences into one NotificationsSettings, copying each
 * preference's enabled flag.
 */
package com.elrefen.messenger.mvno.usecase

import unnamed.CommsPreference
import unnamed.CommsSettings.MarketingCommsSetting
import unnamed.CommsSettings.ServiceCommsSetting
import unnamed.NotificationsSettings

class MarketingAndServiceSettingsCombiner(private val userId: String):
        (CommsPreference, CommsPreference) -> NotificationsSettings {
    /**
     * The marketing preference comes first, and only its setting carries the userId given at
     * construction.
     */
    override fun invoke(marketingSetting: CommsPreference,
                        serviceSetting: CommsPreference) =
            NotificationsSettings(ServiceCommsSetting(serviceSetting.enabled),
                    MarketingCommsSetting(marketingSetting.enabled, userId))
}
