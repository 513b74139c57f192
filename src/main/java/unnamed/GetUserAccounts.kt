package unnamed

import com.elrefen.deferred.Promise

/**
 * The accounts of the device user: [execute] delivers them through a promise, [accounts] gives
 * those known now.
 */
interface GetUserAccounts {
    fun execute(): Promise<List<String>, Throwable, Unit>

    fun accounts(): List<String>
}
