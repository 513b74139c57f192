// Stand-in for androidx.lifecycle's coroutine-scope accessor under the short name the callers use
// (l.a for Lifecycle.coroutineScope).
package androidx.lifecycle

object l {
    @JvmStatic
    fun a(lifecycle: Lifecycle): LifecycleCoroutineScope = lifecycle.coroutineScope
}
