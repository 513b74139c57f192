package unnamed

/**
 * A value handed out by a provider once it is known; [map] derives a value from it.
 */
class AsyncValue<T>(val value: T) {
    fun <R> map(transform: (T) -> R): AsyncValue<R> = AsyncValue(transform(value))
}
