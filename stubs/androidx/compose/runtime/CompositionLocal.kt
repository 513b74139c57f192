// Stand-in for Jetpack Compose's composition locals (androidx.compose.runtime): values provided
// given by the host view or a CompositionLocalProvider, or the local's lazily made default.
package androidx.compose.runtime

sealed class CompositionLocal<T>(defaultFactory: () -> T) {
    private val default = lazy(defaultFactory)

    internal val defaultValue: T get() = default.value

    val current: T
        @Composable get() = ViewComposition.current.let { if (it == null) defaultValue else it.local(this) }
}

class ProvidableCompositionLocal<T> internal constructor(defaultFactory: () -> T) : CompositionLocal<T>(defaultFactory) {
    infix fun provides(value: T): ProvidedValue<T> = ProvidedValue(this, value)
}

fun <T> staticCompositionLocalOf(defaultFactory: () -> T): ProvidableCompositionLocal<T> = ProvidableCompositionLocal(defaultFactory)

/** A value given to a local for the content of a CompositionLocalProvider. */
class ProvidedValue<T> internal constructor(val compositionLocal: CompositionLocal<T>, val value: T)

/** Runs [content] with the given values for their locals; inner providers win over outer ones. */
@Composable
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: @Composable () -> Unit) {
    ViewComposition.require().withLocals(values.associate { it.compositionLocal to it.value }, content)
}
