package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color

/** The colours of a brand that screens draw their surfaces with. */
class BrandColors(
    val background: Color,
)

/** The theme in force: its colours are state, so readers redraw when the brand's colours change. */
class ThemeState(val colors: State<BrandColors>)

/** The state given by the nearest BrandTheme; the Novum brand's outside of one. */
val LocalThemeState: ProvidableCompositionLocal<ThemeState> =
    staticCompositionLocalOf { ThemeState(mutableStateOf(ThemeBrand.NOVUM.colors)) }

/** Draws [content] in [brand]'s theme. */
@Composable
fun BrandTheme(brand: ThemeBrand, content: @Composable () -> Unit) {
    val state = remember(brand) { ThemeState(mutableStateOf(brand.colors)) }
    CompositionLocalProvider(LocalThemeState provides state) {
        content()
    }
}
