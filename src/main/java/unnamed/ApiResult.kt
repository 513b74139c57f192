package unnamed

/**
 * Outcome of an API call: a Success with the decoded value or a Failure with the error. Error and
 * Empty are other names for Failure, Value another name for Success, so a when over Success and
 * Failure covers every result.
 */
sealed class ApiResult<out E, out V> {

    class Success<out V>(@JvmField val value: V) : ApiResult<Nothing, V>() {
        override fun equals(other: Any?): Boolean = other is Success<*> && other.value == value
        override fun hashCode(): Int = value?.hashCode() ?: 0
        override fun toString(): String = "Success($value)"
    }

    class Failure<out E>(@JvmField val value: E) : ApiResult<E, Nothing>() {
        val error: E
            get() = value

        override fun equals(other: Any?): Boolean = other is Failure<*> && other.value == value
        override fun hashCode(): Int = value?.hashCode() ?: 0
        override fun toString(): String = "Failure($value)"
    }

    typealias Error<E> = Failure<E>
    typealias Empty<E> = Failure<E>
    typealias Value<V> = Success<V>

    /**
     * Runs onFailure with the error or onSuccess with the value and returns what it returns.
     */
    inline fun <T> fold(onFailure: (E) -> T, onSuccess: (V) -> T): T = when (this) {
        is Success -> onSuccess(value)
        is Failure -> onFailure(value)
    }

    inline fun <T> map(transform: (V) -> T): ApiResult<E, T> = when (this) {
        is Success -> Success(transform(value))
        is Failure -> this
    }

    inline fun <T> mapFailure(transform: (E) -> T): ApiResult<T, V> = when (this) {
        is Success -> this
        is Failure -> Failure(transform(value))
    }

    /** True for a success. */
    fun isSuccess(): Boolean = this is Success

    /** The value of a success, or null for a failure. */
    fun getOrNull(): V? = (this as? Success)?.value

    fun isFailure(): Boolean = this is Failure

    fun errorOrNull(): E? = (this as? Failure)?.value

    /** Runs action with the value of a success; returns this result unchanged. */
    inline fun onSuccess(action: (V) -> Unit): ApiResult<E, V> {
        if (this is Success) action(value)
        return this
    }

    /** Runs action with the error of a failure; returns this result unchanged. */
    inline fun onFailure(action: (E) -> Unit): ApiResult<E, V> {
        if (this is Failure) action(value)
        return this
    }
}
