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
}
