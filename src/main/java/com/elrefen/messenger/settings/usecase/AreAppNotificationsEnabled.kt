/*
 * Reports whether app notifications are on as a stream of Booleans. It merges a cached settings
 * source with a settings fetch that runs on the IO scheduler, and maps each NotificationsSettings
 * it emits to one Boolean from its marketing and service entries.
 */
package com.elrefen.messenger.settings.usecase

import unnamed.CachedObservable
import unnamed.CommsSettingsUseCase
import unnamed.FunctionConsumer
import unnamed.MappedObservable
import unnamed.NotificationsSettings
import unnamed.Observable2
import unnamed.SchedulerProvider
import unnamed.SingleCreate
import unnamed.UseCaseCallable

class AreAppNotificationsEnabled(
  private val notificationsSettingsBusinessLogic: CommsSettingsUseCase
) {

  operator fun invoke(): Observable2<Boolean> {
    val cachedSettings = CachedObservable(notificationsSettingsBusinessLogic.notificationsCache)
    // Because the fetch is subscribed on the IO scheduler, the use-case call does not run on the
    // subscriber's thread.
    val remoteSettings = SingleCreate(UseCaseCallable(notificationsSettingsBusinessLogic.mvnoCommsUseCase, 4), 0)
      .subscribeOn(SchedulerProvider.io)
      .toObservable()
    return MappedObservable(
      Observable2.startWith(remoteSettings, cachedSettings),
      FunctionConsumer(7) { notificationsSettings: NotificationsSettings ->
        val marketing = notificationsSettings.marketing
        val service = notificationsSettings.service
        // Enabled unless a known setting turns notifications off
        when {
          // For example, marketing enabled with service disabled gives false, marketing enabled
          // with no service entry gives true, and neither entry gives true.
          marketing != null && service != null -> marketing.enabled && service.enabled
          marketing != null -> marketing.enabled
          service != null -> service.enabled
          else -> true
        }
      }
    )
  }
}
