package unnamed

import com.elrefen.deferred.BasePromise
import com.elrefen.deferred.Promise
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

internal class LoginConfigStreamFunction(private val getLoginConfig: BottomNavTabsController) {
    suspend fun FlowCollector<LoginConfig?>.collectLoginConfig() {
        // Suspends until the loaded config or a piped resumer resumes the continuation, then
        // emits that value. A continuation may be resumed only once.
        return emit(suspendCoroutine { cont ->
            val promise: Promise<LoginConfig, LoginConfigError, Void> =
                (getLoginConfig.loginConfigProvider as LoginFlowCoordinator)
                    .requestLoginConfig(LoginConfigMode.DEFAULT, null, null)
            val deferred = promise as BasePromise<LoginConfig, LoginConfigError, Void>
            deferred.done { cont.resume(it) }
            deferred.pipeFail(ContinuationResumer2(cont))
            deferred.pipeProgress(ProgressResumer(cont))
        })
    }
}
