package unnamed

import com.elrefen.deferred.ExecutionContext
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
