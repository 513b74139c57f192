// Stand-in for Jetpack Compose's Android composition locals (androidx.compose.ui.platform):
// the context and density of the view that hosts the composition.
package androidx.compose.ui.platform

import android.content.Context
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ViewComposition
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.Density

val LocalContext: ProvidableCompositionLocal<Context> =
    staticCompositionLocalOf { ViewComposition.require().root.context }

val LocalDensity: ProvidableCompositionLocal<Density> =
    staticCompositionLocalOf { error("LocalDensity is provided by the host view") }

internal fun hostLocals(context: Context): Map<CompositionLocal<*>, Any?> = mapOf(
    LocalContext to context,
    LocalDensity to context.resources.displayMetrics.let { Density(it.density, it.scaledDensity / it.density) },
)
