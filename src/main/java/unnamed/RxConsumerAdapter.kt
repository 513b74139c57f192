package unnamed

import io.reactivex.functions.Consumer

/** Hands a Kotlin function to an Rx subscription that takes an Rx consumer. */
class RxConsumerAdapter<T>(private val block: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = block(t)
}
