package com.elrefen.palette

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Which header screens draw; the regular one when no provider above sets it.
 */
internal val LocalHeaderType: ProvidableCompositionLocal<HeaderType> =
    staticCompositionLocalOf { HeaderType.REGULAR }
