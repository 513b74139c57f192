// Stand-in for androidx.activity's enableEdgeToEdge and SystemBarStyle (not served here): lays the
// content behind the system bars and colours them as asked.
@file:JvmName("EdgeToEdge")

package androidx.activity

import android.graphics.Color
import android.view.View

class SystemBarStyle private constructor(
    internal val lightScrim: Int,
    internal val darkScrim: Int,
    internal val dark: Boolean,
) {
    companion object {
        @JvmStatic
        fun dark(scrim: Int): SystemBarStyle = SystemBarStyle(scrim, scrim, true)

        @JvmStatic
        fun light(scrim: Int, darkScrim: Int): SystemBarStyle = SystemBarStyle(scrim, darkScrim, false)

        @JvmStatic
        fun auto(lightScrim: Int, darkScrim: Int): SystemBarStyle = SystemBarStyle(lightScrim, darkScrim, false)
    }
}

@JvmOverloads
fun ComponentActivity.enableEdgeToEdge(
    statusBarStyle: SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
    navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(Color.TRANSPARENT, Color.TRANSPARENT),
) {
    val window = window
    window.setDecorFitsSystemWindows(false)
    window.statusBarColor = if (statusBarStyle.dark) statusBarStyle.darkScrim else statusBarStyle.lightScrim
    window.navigationBarColor = if (navigationBarStyle.dark) navigationBarStyle.darkScrim else navigationBarStyle.lightScrim
    @Suppress("DEPRECATION")
    val flags = window.decorView.systemUiVisibility
    @Suppress("DEPRECATION")
    window.decorView.systemUiVisibility = if (statusBarStyle.dark) {
        flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
    } else {
        flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
