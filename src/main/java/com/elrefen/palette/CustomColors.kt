/*
 * Composition-local CustomColors whose default passes Xv.g for both arguments.
 */
package com.elrefen.palette

import androidx.compose.runtime.staticCompositionLocalOf
import com.elrefen.palette.CustomColors
import unnamed.Xv

val LocalCustomColors =
    staticCompositionLocalOf { CustomColors(Xv.g, Xv.g) }
