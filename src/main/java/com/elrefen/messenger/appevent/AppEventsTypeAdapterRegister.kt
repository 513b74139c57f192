package com.elrefen.messenger.appevent

import com.squareup.moshi.Moshi
import com.elrefen.messenger.appevent.json.AppRatingMessageDTOTypeAdapter
import unnamed.AppEventsAdapterFactory
import unnamed.ConsentsRequiredEvent
import unnamed.MaintenanceRefreshEvent
import unnamed.ProviderAdapter
import unnamed.SessionConfigChangedEvent
import unnamed.UnknownAppEvent
import unnamed.UserSettingsChangedEvent
import unnamed.UsernameUpdatedEvent
import unnamed.UsersDataRefreshEvent

/**
 * Registers the JSON adapters for app event payloads on a Moshi builder.
 */
object AppEventsTypeAdapterRegister {
    /**
     * Each payload object takes no fields, so its adapter just returns the singleton.
     * SessionConfigChangedEvent is added twice; Moshi uses the first adapter that matches, so the
     * second has no effect.
     */
    fun register(builder: Moshi.Builder) {
        builder
            .add(AppEventsAdapterFactory())
            .add(UserSettingsChangedEvent::class.java, ProviderAdapter { UserSettingsChangedEvent })
            .add(UsernameUpdatedEvent::class.java, ProviderAdapter { UsernameUpdatedEvent })
            .add(SessionConfigChangedEvent::class.java, ProviderAdapter { SessionConfigChangedEvent })
            .add(UsersDataRefreshEvent::class.java, ProviderAdapter { UsersDataRefreshEvent })
            .add(SessionConfigChangedEvent::class.java, ProviderAdapter { SessionConfigChangedEvent })
            .add(MaintenanceRefreshEvent::class.java, ProviderAdapter { MaintenanceRefreshEvent })
            .add(ConsentsRequiredEvent::class.java, ProviderAdapter { ConsentsRequiredEvent })
            .add(UnknownAppEvent::class.java, ProviderAdapter { UnknownAppEvent })
            .add(AppRatingMessageDTOTypeAdapter())
    }
}
