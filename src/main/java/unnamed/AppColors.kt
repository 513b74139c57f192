package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours of the app's own chrome, such as the top app bar. */
class AppColors(
    val appBarBackground: Color,
    val appBarTitle: Color,
)

/** The app colours; these defaults when no provider above sets them. */
val LocalAppColors: ProvidableCompositionLocal<AppColors> = staticCompositionLocalOf {
    AppColors(
        appBarBackground = Color(0xFFFFFFFF),
        appBarTitle = Color(0xFF313235),
    )
}
