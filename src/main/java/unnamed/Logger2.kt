package unnamed

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.Promise
import java.util.concurrent.Callable

/**
 * The app's job dispatcher: runs a job on the pool its JobConfig names (after the config's delay)
 * and answers with a promise of the job's result.
 */
class Logger2(private val jobs: JobResultSink = JobResultSink()) {

    fun <V> execute(config: JobConfig, job: () -> V): Promise<V, Throwable, Void> = jobs.execute(config, job)

    fun execute(config: JobConfig, job: Runnable): Promise<Unit, Throwable, Void> = jobs.execute(config) { job.run() }

    fun <V> execute(config: JobConfig, job: Callable<V>): Promise<V, Throwable, Void> = jobs.execute(config) { job.call() }

    /** Runs the job without handing back its promise. */
    fun dispatch(config: JobConfig, job: () -> Unit) {
        jobs.execute(config, job)
    }
}
