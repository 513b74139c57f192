/*
 * Returns, on each get(), a value chosen by the kind code fixed at construction and built from
 * whatever the single dependency provider yields.
 */
package unnamed

import android.app.KeyguardManager
import android.content.Context
import com.elrefen.messenger.core.services.NetworkConnectionMonitor

class ClipboardBridge(
    private val dependency: DependencyProvider,
    private val kind: Int
) : Provider6<Any> {

    constructor(owner: Any?, dependency: DependencyProvider, kind: Int) : this(dependency, kind)

    /**
     * Kinds 0 to 4 each wrap or check the dependency's value. Any other kind, including a negative
     * one, reads the keyguard system service from it as a Context. A value of the wrong type
     * throws ClassCastException.
     */
    override fun get(): Any = when (this.kind) {
        0 -> BootstrapInitialPermissions(dependency.get() as InitialPermissionsRequests)
        1 -> ProvisionChecks.checkProvided(dependency.get() as NetworkConnectionMonitor?)!!
        2 -> SerialTaskExecutor(dependency.get() as java.util.concurrent.Executor)
        3 -> ClipboardService(dependency.get() as Context)
        4 -> PermissionStateProvider(dependency.get() as DeferredFactory)
        else -> (dependency.get() as Context).getSystemService("keyguard") as KeyguardManager
    }
}
