/*
 * Chooses which comms preferences to fetch for a user profile and maps them into a stream of
 * NotificationsSettings. Missing flags in commsInfo count as false.
 */
package com.elrefen.messenger.mvno.usecase

import io.reactivex.internal.functions.Functions
import unnamed.NotificationsSettings
import unnamed.Observable2
import unnamed.Observable2Error
import unnamed.Observable2Map
import unnamed.UserProfile

class SettingsObservableMapper(private val source: MvnoCommsUseCase):
        (UserProfile) -> Observable2<NotificationsSettings> {
    override fun invoke(profile: UserProfile): Observable2<NotificationsSettings> = with(profile) {
        val marketing = commsInfo.marketingCommsEnabled ?: false
        val service = commsInfo.serviceCommsEnabled ?: false
        val userId = commsInfo.userId

        // Both enabled zips the two fetches through the combiner; marketing true and service null
        // fetches only marketingComms.
        if (marketing && service) {
            Observable2.zip(source.settingsUpdater.fetch("marketingComms"),
                    source.settingsUpdater.fetch("serviceComms"),
                    MarketingAndServiceSettingsCombiner(userId))
        } else if (marketing) {
            Observable2Map(source.settingsUpdater.fetch("marketingComms"), MarketingSettingsMapper(userId))
        } else if (service) {
            Observable2Map(source.settingsUpdater.fetch("serviceComms"), ServiceSettingsMapper)
        } else {
            // Neither enabled yields an error stream carrying a new IllegalArgumentException.
            Observable2Error(Functions.justCallable(IllegalArgumentException()))
        }
    }
}
