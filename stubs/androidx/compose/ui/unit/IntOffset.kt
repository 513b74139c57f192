// Stand-in for Jetpack Compose's androidx.compose.ui.unit.IntOffset: a position in pixels.
package androidx.compose.ui.unit

class IntOffset(val x: Int, val y: Int)
