package com.elrefen.ui.compose.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp

import unnamed.LocalPalette

/**
 * Uses [androidx.compose.material.Divider] drawn at an alpha of 0.88 over the palette's lines
 * color, with a horizontal padding of 16dp.
 */
@Composable
fun NovumDivider(
    modifier: Modifier = Modifier,
) {
    val palette = LocalPalette.current
    // Background follows padding, so the lines color fills only the inner width, leaving 16dp bare
    // on each side; the earlier alpha fades everything drawn after it.
    Divider(
        modifier = modifier
            .height(1.dp)
            .alpha(0.88f)
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .background(palette.lines),
    )
}
