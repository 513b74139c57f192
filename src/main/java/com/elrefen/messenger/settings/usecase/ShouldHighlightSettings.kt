/*
 * Decides whether settings should be highlighted. Once the config flag's promise resolves, the
 * flag is mapped on the main executor to true if it is set or if the user has pending settings.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.config.exception.ConfigNotAvailableException
import javax.inject.Inject
import unnamed.ConfigRepository
import unnamed.Schedulers2
import unnamed.UserSettings
import unnamed.map

class ShouldHighlightSettings @Inject constructor(
  private val configRepository: ConfigRepository,
  private val userSettings: UserSettings
) {

  fun invoke(): Promise<Boolean, ConfigNotAvailableException, Void> = configRepository.shouldHighlightSettings()
      .map(
          Schedulers2.main.executor,
          { it || userSettings.hasPendingSettings() }
      )
}
