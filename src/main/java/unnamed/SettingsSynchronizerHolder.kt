package unnamed

/**
 * Holds the settings synchronizer for the main screen.
 */
class SettingsSynchronizerHolder(@JvmField val settingsSynchronizer: SettingsSynchronizer)
