// Stand-in for Jetpack Compose's androidx.compose.ui.graphics.vector.ImageVector: a named vector
// icon; the stand-in draws it as a plain solid square.
package androidx.compose.ui.graphics.vector

class ImageVector internal constructor(val name: String)

internal fun namedVector(name: String) = ImageVector(name)
