/*
 * Gives out a new disposable on each call, whose only state is whether it was disposed.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * Makes disposables that hold nothing to cancel.
 */
object DisposableFactory {
    @JvmStatic
    fun empty(): Disposable2 = EmptyDisposable()

    /**
     * Holds Unit until dispose sets null, and isDisposed checks for that null.
     */
    private class EmptyDisposable : AtomicReference<Any?>(Unit), Disposable2 {
        override fun dispose() {
            set(null)
        }

        override fun isDisposed(): Boolean = get() == null
    }
}
