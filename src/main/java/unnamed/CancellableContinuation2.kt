package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/**
 * A continuation that resumes its [delegate] once per suspension. [resumeMode] 1 is a plain
 * cancellable resume, 2 one whose instance may be kept and reused by the dispatched delegate.
 */
class CancellableContinuation2<T>(
    @JvmField val resumeMode: Int,
    @JvmField val delegate: Continuation<T>
) : Continuation<T> {

    @Volatile
    private var resumed = false

    @Volatile
    private var released = false

    override val context: CoroutineContext
        get() = delegate.context

    override fun resumeWith(result: kotlin.Result<T>) {
        check(!resumed) { "Already resumed, but proposed with update $result" }
        resumed = true
        delegate.resumeWith(result)
    }

    /** Detaches this continuation from its dispatched delegate: it is not reused afterwards. */
    fun release() {
        released = true
    }

    /** Prepares this continuation for another suspension; false when it can't be reused. */
    fun resetForReuse(): Boolean {
        if (released || resumeMode != 2) return false
        resumed = false
        return true
    }
}
