// Stand-in for Jetpack Compose's androidx.compose.ui.composed: a modifier built by a composable
// factory. Composables run as plain code here, so the factory runs at once, in the calling pass.
package androidx.compose.ui

import androidx.compose.runtime.Composable

fun Modifier.composed(factory: @Composable Modifier.() -> Modifier): Modifier = this then Modifier.factory()
