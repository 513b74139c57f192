// Stands in for the Mistica design library's Icon, which no registry serves: only the members this app calls.
package com.lordalin.mistica.compose.icon

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp

/** The tint a component gives the icons inside it; none shows icons in their own colours. */
val LocalIconTint: ProvidableCompositionLocal<ColorFilter?> = staticCompositionLocalOf { null }

/** A drawable resource shown as a square icon of [size], tinted as its component asks. */
@Composable
fun Icon(
    drawableResId: Int,
    contentDescription: String?,
    size: Dp,
    modifier: Modifier = Modifier,
) {
    Image(
        painter = painterResource(drawableResId),
        contentDescription = contentDescription,
        modifier = modifier.size(size),
        colorFilter = LocalIconTint.current,
    )
}
