package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

// The Kotlin callers pass a suspend block; it is the Function2 the Java launcher takes.
@Suppress("UNCHECKED_CAST")
fun FragmentLifecycleLauncher.launchInViewLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    launchInViewLifecycle(block as (Any?, Any?) -> Any?)
