package unnamed

import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import java.util.concurrent.Executor

/** Where the support flow's results are handed on: the main thread, or the background pool. */
object Schedulers {
    @JvmField
    val defaults = Defaults()

    class Defaults {
        @JvmField
        val ui = Ui()
    }

    class Ui {
        @JvmField
        val main: Executor = ExecutionContext.Ui.Main
    }
}

/** The same schedulers under the names the ticket creation calls them. */
object ThreadSchedulers {
    @JvmField
    val io = Scheduler(ExecutionContext.Background.Default)

    @JvmField
    val ui = Scheduler(ExecutionContext.Ui.Main)

    class Scheduler(@JvmField val scheduler: Executor)
}

/** The promise returned resolves with mapper applied to this one's value, run on executor. */
fun <D, F, P, R> Promise<D, F, P>.thenOn(executor: Executor, mapper: (D) -> R): Promise<R, F, P> = map(executor, mapper)
