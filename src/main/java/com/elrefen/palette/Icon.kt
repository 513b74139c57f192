/*
 * Composition-local PaletteIcons whose default is constructed with the argument 0.
 */
package com.elrefen.palette

import androidx.compose.runtime.staticCompositionLocalOf
import unnamed.PaletteIcons

val LocalIcons = staticCompositionLocalOf { PaletteIcons(0) }
