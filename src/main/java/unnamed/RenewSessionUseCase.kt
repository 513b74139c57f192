package unnamed

import com.elrefen.statistics.analytics.SessionOrigin
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Renews the session for the fourth platform (the renewal stores its base URL) and waits for it:
 * a failed renewal is [ConfigError.Unknown].
 */
class RenewSessionUseCase(private val renewSession: RenewSession) {

    suspend fun renew(): ApiResult<ConfigError, Unit> = suspendCancellableCoroutine { continuation ->
        val promise = renewSession.connect(SessionOrigin.FOURTH_PLATFORM_GET_BASE_URL)
        promise.done(ResultCallback<Any?> { if (continuation.isActive) continuation.resume(ApiResult.Success(Unit)) })
        promise.fail(ResultCallback<Any?> { if (continuation.isActive) continuation.resume(ApiResult.Failure(ConfigError.Unknown)) })
    }
}
