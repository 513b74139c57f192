package com.elrefen.deferred

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

/**
 * Threads a promise callback can be delivered on. [Main.Immediate] runs the callback at once when
 * the promise settles on the main thread, and posts it to the main looper otherwise.
 */
object CallbackThread {
    object Main {
        @JvmField
        val Immediate: Executor = object : Executor {
            private val handler by lazy { Handler(Looper.getMainLooper()) }

            override fun execute(command: Runnable) {
                if (Looper.myLooper() == Looper.getMainLooper()) command.run() else handler.post(command)
            }
        }
    }
}
