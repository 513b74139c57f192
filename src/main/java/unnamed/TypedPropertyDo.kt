package unnamed

import com.elrefen.medallia.data.storage.EventPropertyDo

/**
 * A stored Medallia event property of one type: its name, its value (absent when the event
 * supplies it) and whether it is ignored when events are matched. The second constructor argument
 * is the mask of the arguments left to their defaults.
 */
abstract class TypedPropertyDo<out T>(type: String, @Suppress("UNUSED_PARAMETER") defaultsMask: Int = 0) :
    EventPropertyDo<T>(type) {
    abstract val name: String
    abstract val value: T?
    abstract val ignore: Boolean
}
