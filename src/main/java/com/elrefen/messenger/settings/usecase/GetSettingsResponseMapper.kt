/*
 * Maps a settings-open response to a SettingsResult by passing its sections map through unchanged,
 * so the result is never null.
 */
package com.elrefen.messenger.settings.usecase

import com.elrefen.messenger.settings.data.api.operation.response.SettingsOpenResponse
import unnamed.SettingsResult

internal object GetSettingsResponseMapper : (SettingsOpenResponse) -> SettingsResult? {
  override fun invoke(it: SettingsOpenResponse): SettingsResult? {
    return SettingsResult(it.sections)
  }
}
