package unnamed

/**
 * The outcome of an operation: a value of type V, or an error of type E.
 */
sealed class ResultWrapper<out E, out V> {

    /** The operation gave its value. */
    class ResultValue<out V>(@JvmField val value: V) : ResultWrapper<Nothing, V>()

    /** The operation failed; value holds the error, also read as error. */
    class ResultError<out E>(@JvmField val value: E) : ResultWrapper<E, Nothing>() {
        @JvmField
        val error: E = value
    }

    inline fun <T> map(transform: (V) -> T): ResultWrapper<E, T> = when (this) {
        is ResultValue -> ResultValue(transform(value))
        is ResultError -> this
    }

    inline fun <T> mapError(transform: (E) -> T): ResultWrapper<T, V> = when (this) {
        is ResultValue -> this
        is ResultError -> ResultError(transform(value))
    }

    /** Runs onValue with the value or onError with the error and returns what it returns. */
    inline fun <T> fold(onValue: (V) -> T, onError: (E) -> T): T = when (this) {
        is ResultValue -> onValue(value)
        is ResultError -> onError(value)
    }
}
