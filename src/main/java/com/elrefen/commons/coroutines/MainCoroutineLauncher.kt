/*
 * Every launched coroutine shares one scope whose dispatcher posts each resumption to the main
 * looper through a single Handler, so none of them run inline on the thread that launches them.
 */
package com.elrefen.commons.coroutines

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.launch
import unnamed.CoroutineLauncher

/**
 * Launches coroutines on the main thread; a failing coroutine does not cancel the others.
 */
class MainCoroutineLauncher : CoroutineLauncher {
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * Wrapping post in an Executor makes every dispatch a post, even when already on the main
     * thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Executor { mainHandler.post(it) }.asCoroutineDispatcher())

    override fun launch(block: suspend CoroutineScope.() -> Unit): Job = scope.launch(block = block)
}
