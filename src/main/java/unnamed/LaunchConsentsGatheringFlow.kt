package unnamed

import android.net.Uri

/**
 * Opens the consents gathering web flow at the URL the remote config gives.
 */
class LaunchConsentsGatheringFlow(
    @JvmField val urlProvider: ConfigProvider,
    @JvmField val enabledProvider: ConfigProvider,
    @JvmField val navigator: Navigator
) {
    class ConfigProvider(@JvmField val configRepository: ConfigRepository)

    class ConfigRepository(@JvmField val config: Config)

    class Config(@JvmField val values: android.os.Bundle)

    fun interface Navigator {
        fun open(uri: Uri, extras: android.os.Bundle?)
    }
}
