package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The palette's colours for titles, secondary text and separator lines. */
class Palette(
    val titlePrimary: Color,
    val textSecondary: Color,
    val lines: Color,
)

/** The palette's text styles, the larger headline first. */
class PaletteTypography(
    val headline04: TextStyle,
    val headline05: TextStyle,
    val body01: TextStyle,
    val body02: TextStyle,
)

/** The palette; these defaults when no provider above sets it. */
val LocalPalette: ProvidableCompositionLocal<Palette> = staticCompositionLocalOf {
    Palette(
        titlePrimary = Color(0xFF313235),
        textSecondary = Color(0xFF6E7894),
        lines = Color(0xFFDDDDDD),
    )
}

/** The text styles; these defaults when no provider above sets them. */
val LocalTypography: ProvidableCompositionLocal<PaletteTypography> = staticCompositionLocalOf {
    PaletteTypography(
        headline04 = TextStyle(fontSize = 28.sp),
        headline05 = TextStyle(fontSize = 24.sp),
        body01 = TextStyle(fontSize = 18.sp),
        body02 = TextStyle(fontSize = 16.sp),
    )
}
