/*
 * Composition local that reads false wherever no provider sets it.
 */
package com.elrefen.palette

import androidx.compose.runtime.staticCompositionLocalOf

val LocalIsDigitalHub = staticCompositionLocalOf { false }
