package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** Novum's text and separator colours. */
class NovumColors(
    val textPrimary: Color,
    val textSecondary: Color,
    val divider: Color,
)

/** Novum's text styles: body text and the smaller captions. */
class NovumTypography(
    val body: TextStyle,
    val caption: TextStyle,
)

/** Novum's colours; these defaults when no provider above sets them. */
val LocalNovumColors: ProvidableCompositionLocal<NovumColors> = staticCompositionLocalOf {
    NovumColors(
        textPrimary = Color(0xFF313235),
        textSecondary = Color(0xFF6E7894),
        divider = Color(0xFFDDDDDD),
    )
}

/** Novum's text styles; these defaults when no provider above sets them. */
val LocalNovumTypography: ProvidableCompositionLocal<NovumTypography> = staticCompositionLocalOf {
    NovumTypography(
        body = TextStyle(fontSize = 16.sp),
        caption = TextStyle(fontSize = 14.sp),
    )
}
