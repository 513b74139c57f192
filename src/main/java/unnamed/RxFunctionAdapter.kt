package unnamed

import io.reactivex.functions.Function

/** Hands a Kotlin function to an Rx operator that takes an Rx function. */
class RxFunctionAdapter<T, R>(private val block: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = block(t)
}
