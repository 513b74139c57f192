// Stand-in for Jetpack Compose's outlined ArrowBack icon (androidx.compose.material.icons).
package androidx.compose.material.icons.outlined

import androidx.compose.material.icons.Icons
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.namedVector

private val arrowBack: ImageVector by lazy { namedVector("Outlined.ArrowBack") }

val Icons.Outlined.ArrowBack: ImageVector get() = arrowBack
