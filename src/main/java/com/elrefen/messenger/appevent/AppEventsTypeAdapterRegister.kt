/*
 * Sets up Moshi to read app events. A factory goes in first. Each event that carries no data gets
 * a LazyJsonAdapter whose lambda returns the object itself. The app rating adapter goes in last.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.Moshi
import com.elrefen.messenger.appevent.json.AppRatingMessageDTOTypeAdapter
import unnamed.HxJsonAdapterFactory
import unnamed.ConsentsRequiredEvent
import unnamed.MaintenanceRefreshEvent
import unnamed.LazyJsonAdapter
import unnamed.SessionConfigChangedEvent
import unnamed.UnknownAppEvent
import unnamed.UserSettingsChangedEvent
import unnamed.UsernameUpdatedEvent
import unnamed.UsersDataRefreshEvent

object AppEventsTypeAdapterRegister {
    fun register(builder: Moshi.Builder) {
        // Moshi checks adapters in the order they were added and uses the first match, so
        // HxJsonAdapterFactory is consulted before the per-type entries.
        builder
            .add(HxJsonAdapterFactory())
            .add(UserSettingsChangedEvent::class.java, LazyJsonAdapter { UserSettingsChangedEvent })
            .add(UsernameUpdatedEvent::class.java, LazyJsonAdapter { UsernameUpdatedEvent })
            .add(SessionConfigChangedEvent::class.java, LazyJsonAdapter { SessionConfigChangedEvent })
            .add(UsersDataRefreshEvent::class.java, LazyJsonAdapter { UsersDataRefreshEvent })
            .add(SessionConfigChangedEvent::class.java, LazyJsonAdapter { SessionConfigChangedEvent })
            .add(MaintenanceRefreshEvent::class.java, LazyJsonAdapter { MaintenanceRefreshEvent })
            .add(ConsentsRequiredEvent::class.java, LazyJsonAdapter { ConsentsRequiredEvent })
            .add(UnknownAppEvent::class.java, LazyJsonAdapter { UnknownAppEvent })
            .add(AppRatingMessageDTOTypeAdapter())
    }
}
