package unnamed

import androidx.compose.ui.graphics.Color

/** The brands a BrandTheme can draw in, each with its colours. */
enum class ThemeBrand(val colors: BrandColors) {
    NOVUM(
        BrandColors(
            background = Color(0xFFFFFFFF),
        ),
    ),
}
