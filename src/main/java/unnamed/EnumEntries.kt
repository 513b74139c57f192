/*
 * Gathers unrelated top-level helpers: content-type wrappers, job lookups and cancellation on a
 * CoroutineContext, a key-event type code, string interleaving, and a Compose saveable remember.
 * The four CoroutineContext helpers all read CoroutineJob.Key, and each treats a context with no
 * job differently: cancelJob ignores it, ensureJobActive lets it pass, requireJob rejects it and
 * isJobActive counts it as active. rememberSaveable2 restores its value from the registry once, by
 * composite key, then keeps the holder's fields current through a SideEffect.
 */
package unnamed

import android.view.KeyEvent

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.currentCompositeKeyHash

import java.util.concurrent.CancellationException

import kotlin.coroutines.CoroutineContext

fun wrapContentType(contentType: String): StringSetHolder {
    return StringSetHolder(Formatters.singletonSet(contentType))
}

fun emptyContentTypeList(): LinkedListHead {
    return LinkedListHead(null)
}

fun CoroutineContext.cancelJob(e: CancellationException) {
    get(CoroutineJob.Key)?.cancelWith(e)
}

/**
 * Throws the job's cancellationException when the context has a job that is no longer active. A
 * context without a job passes silently.
 */
fun CoroutineContext.ensureJobActive() {
    get(CoroutineJob.Key)?.takeIf { !it.isActive }?.let { throw it.cancellationException }
}

fun <E : Enum<E>> enumEntries(entries: Array<E>): EnumEntryList<E> {
    return EnumEntryList(entries)
}

fun unsavableMessage(value: Any): String {
    return "$value cannot be saved using the current SaveableStateRegistry. The default " +
        "implementation only supports types which can be stored inside the Bundle. " +
        "Please consider implementing a custom Saver for this class and " +
        "pass it to rememberSaveable()."
}

fun AutofillHints.toStringArray() = (this as StringSetHolder).names.toTypedArray()

internal val CoroutineContext.requireJob: CoroutineJob
    get() = get(CoroutineJob.Key)
        ?: error("Current context doesn't contain Job in it: $this")

/**
 * Unlike requireJob, this treats a context without a job as active.
 */
internal fun CoroutineContext.isJobActive(): Boolean = get(CoroutineJob.Key)?.isActive ?: true

// Type codes: 2 = key down, 1 = key up, 0 = unknown
fun KeyEvent.keyEventType(): Int = when (action) {
    KeyEvent.ACTION_DOWN -> 2
    KeyEvent.ACTION_UP -> 1
    else -> 0
}

/**
 * A LinkedNode job registers the handler directly. Any other job goes through invokeOnCompletion,
 * which fires at cancelling only when handler.isCancellable is set.
 */
internal fun CoroutineJob.invokeOnCancel(handler: NodeHolder): JobDisposable =
    if (this is LinkedNode) {
        registerHandler(true, handler)
    } else {
        invokeOnCompletion(
            onCancelling = handler.isCancellable,
            invokeImmediately = true,
            handler = handler::invoke
        )
    }

/**
 * The receiver must be as long as other or exactly one character longer, or
 * IllegalArgumentException is thrown. For example, "abc" interleave "12" gives "a1b2c".
 */
internal infix fun String.interleave(other: String): String {
    if (length - other.length !in 0..1) throw IllegalArgumentException("Invalid input received")
    return buildString(length + other.length) {
        for (i in this@interleave.indices) {
            append(this@interleave[i])
            if (other.length > i) {
                append(other[i])
            }
        }
    }
}

@Composable
@Suppress("FunctionName")
fun rememberSaveable2(
    vararg inputs: Any?,
    saver: Saver<Any, Any> = LensHolder.SECOND_LENS,
    init: () -> Any
): Any {
    // The base-36 text of the composite key hash is the key under which the registry restores this
    // call's value.
    val compositeKey = currentCompositeKeyHash.toString(36)
    val registry = LocalSaveableStateRegistry.current
    // The holders value should be initialized once and the Holder shouldn't be recreated
    // if, for instance, saver or registry is changed.
    val holder = remember {
        // a value restored from the registry takes precedence over init()
        val restored = registry?.consumeRestored(compositeKey)?.let { saver.restore(it) }
        val finalValue = restored ?: init()
        androidx.compose.runtime.saveable.a<Any>(saver, registry, compositeKey, finalValue, inputs)
    }
    // holder.h is reused only while holder.i equals inputs element by element. A mismatch, or a
    // null holder.h, runs init() again.
    val value = if (holder.i.contentEquals(inputs)) {
        holder.h
    } else {
        null
    } ?: init()

    // remember value returned by init and update Holder fields.
    remember(
        holder,
        saver,
        registry,
        compositeKey,
        value,
        inputs
    ) {
        SaveableStateUpdate(holder, saver, registry, compositeKey, value, inputs)
    }.also {
        // during the first composition and each time one of the remember() keys changes,
        // a new SaveableStateUpdate is created and handed to SideEffect
        SideEffect(it)
    }

    return value
}
