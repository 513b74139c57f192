// Stand-in for Jetpack Compose's effects (androidx.compose.runtime): LaunchedEffect starts its
// block after the pass in the composition's main-looper scope, restarting when a key changes;
// rememberCoroutineScope gives a scope cancelled when its call leaves; collectAsState keeps the
// latest value of a flow as state.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

private class EffectSlot : ForgetAware {
    var job: Job? = null
    override fun onForgotten() {
        job?.cancel()
    }
}

private fun launchEffect(site: Any, keys: Array<out Any?>, block: suspend CoroutineScope.() -> Unit) {
    val composition = ViewComposition.require()
    val slot = composition.remembered(site, keys) { EffectSlot() }
    if (slot.job == null) {
        composition.afterPass {
            if (slot.job == null) slot.job = composition.scope.launch(block = block)
        }
    }
}

@Composable
fun LaunchedEffect(key1: Any?, block: suspend CoroutineScope.() -> Unit) {
    launchEffect(block.javaClass, arrayOf(key1), block)
}

@Composable
fun LaunchedEffect(key1: Any?, key2: Any?, block: suspend CoroutineScope.() -> Unit) {
    launchEffect(block.javaClass, arrayOf(key1, key2), block)
}

private class ScopeSlot(parent: CoroutineScope) : ForgetAware {
    val scope = CoroutineScope(parent.coroutineContext + Job(parent.coroutineContext[Job]))
    override fun onForgotten() {
        scope.cancel()
    }
}

@Composable
fun rememberCoroutineScope(): CoroutineScope {
    val composition = ViewComposition.require()
    return composition.remembered(ScopeSlot::class.java, emptyArray()) { ScopeSlot(composition.scope) }.scope
}

@Composable
fun <T : R, R> Flow<T>.collectAsState(initial: R, context: CoroutineContext = EmptyCoroutineContext): State<R> {
    val composition = ViewComposition.require()
    val state = composition.remembered(Flow::class.java, arrayOf(this, context)) { mutableStateOf(initial) }
    val flow = this
    launchEffect(State::class.java, arrayOf(flow, context)) {
        if (context == EmptyCoroutineContext) {
            flow.collect { state.value = it }
        } else {
            withContext(context) { flow.collect { state.value = it } }
        }
    }
    return state
}

@Composable
fun <T> StateFlow<T>.collectAsState(context: CoroutineContext = EmptyCoroutineContext): State<T> =
    collectAsState(value, context)

/** The receiver of a DisposableEffect's block: onDispose gives the result that undoes it. */
class DisposableEffectScope {
    inline fun onDispose(crossinline onDisposeEffect: () -> Unit): DisposableEffectResult =
        object : DisposableEffectResult {
            override fun dispose() {
                onDisposeEffect()
            }
        }
}

/** What a DisposableEffect leaves behind: disposed when its key changes or its call leaves. */
interface DisposableEffectResult {
    fun dispose()
}

private class DisposableSlot : ForgetAware {
    var started = false
    var result: DisposableEffectResult? = null
    override fun onForgotten() {
        result?.dispose()
        result = null
    }
}

@Composable
fun DisposableEffect(key1: Any?, effect: DisposableEffectScope.() -> DisposableEffectResult) {
    val composition = ViewComposition.require()
    val slot = composition.remembered(effect.javaClass, arrayOf(key1)) { DisposableSlot() }
    if (!slot.started) {
        slot.started = true
        composition.afterPass { slot.result = DisposableEffectScope().effect() }
    }
}
