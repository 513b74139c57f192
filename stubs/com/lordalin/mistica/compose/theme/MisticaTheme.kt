// Stands in for the Mistica design library's MisticaTheme, which no registry serves: only the members this app calls.
package com.lordalin.mistica.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/**
 * The colours Mistica components draw with. Text and icon colours are meant for the background
 * colours of the same theme.
 */
class MisticaColors(
    val background: Color,
    val divider: Color,
    val textPrimary: Color,
    val textSecondary: Color,
    /** Filled controls and the selected navigation item. */
    val controlActivated: Color,
    /** Text on a filled control. */
    val textPrimaryInverse: Color,
    val textLink: Color,
    val navigationBarBackground: Color,
    val navigationBarIconUnselected: Color,
    val badge: Color,
)

/**
 * Mistica's text presets, smallest first: preset1 for captions and navigation labels, preset2 for
 * body text, preset5 for screen titles.
 */
class MisticaTypography(
    val preset1: TextStyle,
    val preset2: TextStyle,
    val preset5: TextStyle,
)

/** A theme: the colours and text styles that components below MisticaTheme use. */
class Theme(
    val colors: MisticaColors,
    val typography: MisticaTypography,
) {
    companion object {
        val Light = Theme(
            colors = MisticaColors(
                background = Color(0xFFFFFFFF),
                divider = Color(0xFFDDDDDD),
                textPrimary = Color(0xFF313235),
                textSecondary = Color(0xFF6E7894),
                controlActivated = Color(0xFF0066FF),
                textPrimaryInverse = Color(0xFFFFFFFF),
                textLink = Color(0xFF0066FF),
                navigationBarBackground = Color(0xFFFFFFFF),
                navigationBarIconUnselected = Color(0xFF6E7894),
                badge = Color(0xFFD73241),
            ),
            typography = MisticaTypography(
                preset1 = TextStyle(fontSize = 12.sp),
                preset2 = TextStyle(fontSize = 14.sp),
                preset5 = TextStyle(fontSize = 24.sp),
            ),
        )
    }
}

/** The platform whose conventions the components follow. */
enum class Platform {
    ANDROID,
}

/** The theme given by the nearest MisticaTheme; the light theme outside of one. */
val LocalTheme: ProvidableCompositionLocal<Theme> = staticCompositionLocalOf { Theme.Light }

/** The platform given by the nearest MisticaTheme; Android outside of one. */
val LocalPlatform: ProvidableCompositionLocal<Platform> = staticCompositionLocalOf { Platform.ANDROID }

/** Gives [theme] and [platform] to the Mistica components in [content]. */
@Composable
fun MisticaTheme(
    theme: Theme,
    platform: Platform,
    content: @Composable () -> Unit,
) {
    CompositionLocalProvider(LocalTheme provides theme, LocalPlatform provides platform) {
        content()
    }
}

/** The values of the current theme. */
object MisticaTheme {
    val colors: MisticaColors
        @Composable get() = LocalTheme.current.colors

    val typography: MisticaTypography
        @Composable get() = LocalTheme.current.typography
}
