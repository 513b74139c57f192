/*
 * Looks up a setting by its id, records a visit if it is highlighted, then opens it by kind: a
 * section for INFO, a link for WEB and a route for SCREEN, while other kinds do nothing. The
 * looked-up Optional is returned unchanged, so an unknown id yields an empty result and no
 * navigation.
 */
package com.elrefen.messenger.settings.usecase

import unnamed.GetSettingFromKey
import unnamed.Optional
import unnamed.SettingItem
import unnamed.SettingsNavigator
import unnamed.VisitHighlightedSetting

class NavigateToSettingFromId internal constructor(
  private val getASettingFromKey: GetSettingFromKey,
  private val settingsNavigator: SettingsNavigator,
  private val visitHighlightedSetting: VisitHighlightedSetting
) {

  operator fun invoke(settingId: String): Optional<SettingItem> {
    return getASettingFromKey.repository.getSettingFromKey(settingId).also {
      it.ifPresent { setting ->
        setting.takeIf { it.highlighted }?.let {
          visitHighlightedSetting.tracker.track(settingId, it.category)
        }
        setting.apply {
          when (kind) {
            SettingItem.Kind.INFO -> action.run {
              settingsNavigator.openSection(setting.key, setting.section, title, description)
            }
            SettingItem.Kind.WEB -> action.run { Optional.of(url).ifPresent { settingsNavigator.openLink(setting) } }
            SettingItem.Kind.SCREEN -> action.run { settingsNavigator.openRoute(route) }
            else -> Unit
          }
        }
      }
    }
  }
}
