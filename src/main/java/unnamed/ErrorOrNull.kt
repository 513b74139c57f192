package unnamed

/** The error of a failure, or null for a success. */
fun <E> ApiResult<E, *>.errorOrNull(): E? = (this as? ApiResult.Failure<E>)?.value
