/*
 * Maps a native setting key to a settings section by first resolving the key to a SettingType.
 */
package com.elrefen.messenger.settings.ui.viewmodel

import com.elrefen.messenger.settings.domain.SettingSection
import com.elrefen.messenger.settings.domain.SettingType
import unnamed.Optional

object NativeSettingKeyMapper {

    @JvmStatic
    fun  getSettingSection(nativeKey : String) : Optional<SettingSection> {
        // Seven types map one-to-one onto sections of the same name. Any other type makes the
        // lambda return null.
        return SettingType.fromNativeKey(nativeKey).map {
            return@map when (it) {
                SettingType.MANAGE_SESSION -> SettingSection.MANAGE_SESSION
                SettingType.PERSONAL_DATA -> SettingSection.PERSONAL_DATA
                SettingType.COMMS -> SettingSection.COMMS
                SettingType.SECURITY -> SettingSection.SECURITY
                SettingType.OPT_IN_OUT_SDKS -> SettingSection.OPT_IN_OUT_SDKS
                SettingType.SCREEN_CAPTURE_DETECTION -> SettingSection.SCREEN_CAPTURE_DETECTION
                SettingType.MANAGE_APP_CONSENTS -> SettingSection.MANAGE_APP_CONSENTS
                else -> null
            }
        }
    }
}
