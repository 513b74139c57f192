// Stand-in for Jetpack Compose's composition locals (androidx.compose.runtime): values provided
// given by the host view, or the local's lazily made default.
package androidx.compose.runtime

sealed class CompositionLocal<T>(defaultFactory: () -> T) {
    private val default = lazy(defaultFactory)

    internal val defaultValue: T get() = default.value

    val current: T
        @Composable get() = ViewComposition.current.let { if (it == null) defaultValue else it.local(this) }
}

class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory)

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)
