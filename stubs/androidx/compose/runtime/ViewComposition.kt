// Stand-in for Jetpack Compose's composition and recomposer (androidx.compose.runtime): the
// content runs as plain code that appends Android views under a root ViewGroup. Remembered
// values live in slots keyed by call site (the lambda's class) and the order of calls from that
// site; a state read during a pass subscribes the composition, and a later write runs it again.
package androidx.compose.runtime

import android.os.Handler
import android.os.Looper
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlin.coroutines.CoroutineContext

/** A value kept by the composition that is told when it leaves (a key change, a pass that
 * no longer reaches it, or disposal). */
internal interface ForgetAware {
    fun onForgotten()
}

/** Dispatches onto the main looper, running at once when already on it. */
internal object MainLooperDispatcher : CoroutineDispatcher() {
    private val handler = Handler(Looper.getMainLooper())
    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != Looper.getMainLooper()
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

internal class ViewComposition(val root: ViewGroup) {
    private class Slot(var keys: Array<out Any?>, var value: Any?)

    private var content: (() -> Unit)? = null

    /** The ViewGroup that views emitted now are added to. */
    var parent: ViewGroup = root

    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + MainLooperDispatcher)

    private val slots = HashMap<Any, MutableList<Slot>>()
    private val used = HashMap<Any, Int>()
    private val locals = ArrayList<Map<CompositionLocal<*>, Any?>>()
    private val afterPass = ArrayList<() -> Unit>()
    private var composing = false
    private var invalid = false
    var disposed = false
        private set

    fun setContent(content: () -> Unit) {
        this.content = content
        compose()
    }

    /** Runs the content again from the root; a call during a pass runs it once the pass ends. */
    fun compose() {
        if (disposed) return
        if (composing) {
            invalid = true
            return
        }
        if (Looper.myLooper() != Looper.getMainLooper()) {
            Handler(Looper.getMainLooper()).post { compose() }
            return
        }
        var passes = 0
        do {
            invalid = false
            runPass()
            passes++
        } while (invalid && !disposed && passes < MAX_PASSES)
    }

    private fun runPass() {
        composing = true
        used.clear()
        root.removeAllViews()
        parent = root
        val previous = current
        current = this
        try {
            content?.invoke()
        } finally {
            current = previous
            composing = false
        }
        // Slots past the count used in this pass are no longer reached.
        val iterator = slots.entries.iterator()
        while (iterator.hasNext()) {
            val entry = iterator.next()
            val count = used[entry.key] ?: 0
            while (entry.value.size > count) {
                forget(entry.value.removeAt(entry.value.size - 1).value)
            }
            if (entry.value.isEmpty()) iterator.remove()
        }
        val effects = ArrayList(afterPass)
        afterPass.clear()
        effects.forEach { it() }
    }

    /** The remembered value of this call: kept while the keys are equal, otherwise made anew. */
    @Suppress("UNCHECKED_CAST")
    fun <T> remembered(site: Any, keys: Array<out Any?>, create: () -> T): T {
        val index = used[site] ?: 0
        used[site] = index + 1
        val list = slots.getOrPut(site) { ArrayList() }
        if (index < list.size) {
            val slot = list[index]
            if (slot.keys.contentEquals(keys)) return slot.value as T
            forget(slot.value)
            val value = create()
            slot.keys = keys
            slot.value = value
            return value
        }
        val value = create()
        list.add(Slot(keys, value))
        return value
    }

    fun afterPass(action: () -> Unit) {
        afterPass.add(action)
    }

    fun <T> local(local: CompositionLocal<T>): T {
        for (i in locals.indices.reversed()) {
            val map = locals[i]
            if (map.containsKey(local)) {
                @Suppress("UNCHECKED_CAST")
                return map[local] as T
            }
        }
        return local.defaultValue
    }

    fun withLocals(values: Map<CompositionLocal<*>, Any?>, content: () -> Unit) {
        locals.add(values)
        try {
            content()
        } finally {
            locals.removeAt(locals.size - 1)
        }
    }

    /** Emits into [group] while [content] runs. */
    fun <G : ViewGroup> inside(group: G, content: () -> Unit) {
        val outer = parent
        parent = group
        try {
            content()
        } finally {
            parent = outer
        }
    }

    fun dispose() {
        if (disposed) return
        disposed = true
        slots.values.forEach { list -> list.forEach { forget(it.value) } }
        slots.clear()
        scope.cancel()
        root.removeAllViews()
    }

    private fun forget(value: Any?) {
        when (value) {
            is ForgetAware -> value.onForgotten()
            is Job -> value.cancel()
        }
    }

    companion object {
        private const val MAX_PASSES = 16

        /** The composition whose pass is running on this thread, if any. */
        var current: ViewComposition? = null

        fun require(): ViewComposition = current ?: error("A composable was called outside a composition")
    }
}
