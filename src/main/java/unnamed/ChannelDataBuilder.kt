package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import android.util.DisplayMetrics
import java.util.Locale

/**
 * What a Direct Line request's channel data tells the bot about the app and the screen
 * (DirectLineRepository.postRequest builds it from these).
 */
class ChannelDataBuilder(context: Context) {
    @JvmField
    val appContextBuilder = AppContextBuilder(context)
    @JvmField
    val screenInfo = ScreenInfo(context)

    companion object {
        /** The card kinds the app renders (com.elrefen.directline.model). */
        @JvmField
        val CAPABILITIES: List<String> = listOf("AdaptiveCard", "HeroCard", "KeyboardCard")
    }
}

class AppContextBuilder(context: Context) {
    @JvmField
    val regionProvider = RegionProvider(context)
    @JvmField
    val contextProvider = AppContextProvider(context)
    @JvmField
    val deviceIdProvider = UniqueDeviceIdProvider(context)
}

class RegionProvider(private val context: Context) {
    fun getRegion(): Locale = context.resources.configuration.locales[0]
}

class AppContextProvider(@JvmField val context: Context)

class UniqueDeviceIdProvider(private val context: Context) {
    val uniqueDeviceId: String
        @SuppressLint("HardwareIds")
        get() = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""
}

class ScreenInfo(@JvmField val context: Context) {
    val displayMetrics: DisplayMetrics
        get() = context.resources.displayMetrics
}
