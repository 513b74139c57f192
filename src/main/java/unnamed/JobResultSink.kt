package unnamed

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.Deferred2
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Runs a job on the pool its config names, after the config's delay, and settles the returned
 * promise with the job's result or with what it threw.
 */
class JobResultSink {

    fun <V> execute(config: JobConfig, job: () -> V): Promise<V, Throwable, Void> {
        val promise = Deferred2<V, Throwable, Void>()
        val pool = if (config.pool == JobConfig.Pool.COMPUTING) ExecutionContext.Background.Computation else ExecutionContext.Background.Io
        val run = Runnable {
            pool.execute {
                val result = try {
                    job()
                } catch (e: Throwable) {
                    promise.reject(e)
                    return@execute
                }
                promise.resolve(result)
            }
        }
        if (config.delay > 0) {
            DELAYS.schedule(run, config.delay, TimeUnit.MILLISECONDS)
        } else {
            run.run()
        }
        return promise
    }

    /** Runs the job as [execute] does, without handing back its promise. */
    fun dispatch(config: JobConfig, job: Runnable) {
        execute(config) { job.run() }
    }

    /** Runs the job on the main thread, for work that touches views. */
    fun postOnMainThread(job: () -> Unit) {
        Handler(Looper.getMainLooper()).post(job)
    }

    private companion object {
        val DELAYS = Executors.newSingleThreadScheduledExecutor { runnable ->
            Thread(runnable, "JobResultSink-delay").apply { isDaemon = true }
        }
    }
}
