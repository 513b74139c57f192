package com.elrefen.deferred

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Future

/**
 * Delivers the result of a running task to a callback on the chosen thread.
 */
object Deferreds {
    @JvmStatic
    fun <T> onResult(task: Future<T>, thread: DeferredThread, callback: (T) -> Unit) {
        val deliver = Runnable { callback(task.get()) }
        when (thread) {
            is DeferredThread.Ui -> {
                if (task.isDone && Looper.myLooper() == Looper.getMainLooper()) deliver.run()
                else Handler(Looper.getMainLooper()).post(deliver)
            }
            else -> Thread(deliver).start()
        }
    }
}
