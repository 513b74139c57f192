// Stand-in for Jetpack Compose's remember (androidx.compose.runtime): the value is kept in the
// running composition's slot for this call site until a key changes or the call is not reached.
package androidx.compose.runtime

@Composable
fun <T> remember(calculation: () -> T): T =
    ViewComposition.require().remembered(calculation.javaClass, emptyArray(), calculation)

@Composable
fun <T> remember(key1: Any?, calculation: () -> T): T =
    ViewComposition.require().remembered(calculation.javaClass, arrayOf(key1), calculation)
