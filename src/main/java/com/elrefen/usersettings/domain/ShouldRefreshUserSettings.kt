/*
 * Turns settings-change events into Unit signals that pass only when a change is newer than the
 * last stored refresh. The stream starts with an event built from the stored change timestamp, so
 * a change saved before subscribing still fires once. Results are delivered on
 * SchedulerProvider.scheduler.
 */
package com.elrefen.usersettings.domain

import com.elrefen.usersettings.data.UserSettingsRepository
import unnamed.Observable2
import unnamed.ObservableSource
import unnamed.SchedulerProvider
import unnamed.SettingsChangeSource
import unnamed.SettingsChangeSourceBroadcastReceiver
import unnamed.UserSettingsChangedEvent
import unnamed.UserSettingsKeys

class ShouldRefreshUserSettings(
  val userSettingsRepository: UserSettingsRepository,
  val source: SettingsChangeSourceBroadcastReceiver,
) {
  operator fun invoke(): Observable2<Unit> {
    // Throws ClassCastException if the receiver's source is of another type.
    val settingsSource = source.settingsSource as SettingsChangeSource
    return ObservableSource(
      settingsSource
        .changes
        .startWith(
          UserSettingsChangedEvent(
            settingsSource.sharedContainer.keyValueStorage.getLong(
              UserSettingsKeys.changedTimestampKey,
              -1
            )
          )
        )
        .filter { userSettingsChangedEvent ->
          userSettingsChangedEvent.timestamp >
              // The last-refresh time is read again for each event. If neither timestamp was
              // stored, both default to -1, so -1 > -1 fails and nothing passes.
              userSettingsRepository.storage.keyValueStorage.getLong(UserSettingsKeys.lastRefreshKey, -1)
        }
        .map { Unit }
    ).observeOn(SchedulerProvider.scheduler)
  }
}
