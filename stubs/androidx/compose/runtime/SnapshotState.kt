// Stand-in for Jetpack Compose's snapshot state (androidx.compose.runtime): mutableStateOf,
// mutableIntStateOf and their property delegates. A read during a pass subscribes that
// composition; a write of a different value runs every subscribed composition again.
package androidx.compose.runtime

import kotlin.reflect.KProperty

interface State<out T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

interface IntState : State<Int> {
    val intValue: Int
    override val value: Int get() = intValue
}

interface MutableIntState : IntState, MutableState<Int> {
    override var intValue: Int
    override var value: Int
        get() = intValue
        set(value) {
            intValue = value
        }
}

internal abstract class ObservedState {
    private val readers = LinkedHashSet<ViewComposition>()

    protected fun recordRead() {
        ViewComposition.current?.let { readers.add(it) }
    }

    /**
     * A write here calls compose on each subscribed composition from inside the setter, whereas
     * Compose only invalidates readers and recomposes on a later frame.
     */
    protected fun recordWrite() {
        val toRun = readers.filter { !it.disposed }
        readers.clear()
        toRun.forEach { it.compose() }
    }
}

internal class MutableStateImpl<T>(private var current: T) : ObservedState(), MutableState<T> {
    override var value: T
        get() {
            recordRead()
            return current
        }
        set(value) {
            if (current == value) return
            current = value
            recordWrite()
        }
}

internal class MutableIntStateImpl(private var current: Int) : ObservedState(), MutableIntState {
    override var intValue: Int
        get() {
            recordRead()
            return current
        }
        set(value) {
            if (current == value) return
            current = value
            recordWrite()
        }
}

/**
 * There is no SnapshotMutationPolicy parameter here; == always decides, like Compose's default
 * structural policy.
 */
fun <T> mutableStateOf(value: T): MutableState<T> = MutableStateImpl(value)

fun mutableIntStateOf(value: Int): MutableIntState = MutableIntStateImpl(value)

operator fun <T> State<T>.getValue(thisObj: Any?, property: KProperty<*>): T = value

operator fun <T> MutableState<T>.setValue(thisObj: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

operator fun IntState.getValue(thisObj: Any?, property: KProperty<*>): Int = intValue

operator fun MutableIntState.setValue(thisObj: Any?, property: KProperty<*>, value: Int) {
    intValue = value
}
