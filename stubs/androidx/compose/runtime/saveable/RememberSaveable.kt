// Stand-in for Jetpack Compose's androidx.compose.runtime.saveable.rememberSaveable: kept like
// remember for the life of the composition (the stand-in keeps no saved instance state).
package androidx.compose.runtime.saveable

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ViewComposition

@Composable
fun <T : Any> rememberSaveable(init: () -> T): T =
    ViewComposition.require().remembered(init.javaClass, emptyArray(), init)
