/*
 * Adapts the callback-based getSessionInfo request into a suspend function that returns an
 * ApiResult. The coroutine suspends until the Deferred reports either done or fail, and each
 * callback resumes it exactly once. A success carries Unit. A failure is translated into one of
 * the SessionRenewalError values. Both callbacks use Immediate mode, so the coroutine resumes on
 * whichever thread completes the request.
 */
package com.elrefen.messenger.fourtthplatform.config

import com.elrefen.deferred.DeferredContext
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.messenger.login.model.LoginSession
import com.elrefen.statistics.analytics.SessionOrigin
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import unnamed.ApiResult
import unnamed.InvalidData
import unnamed.InvalidUser
import unnamed.NoConnection
import unnamed.Os0
import unnamed.SessionRenewalError
import unnamed.SessionRenewer
import com.elrefen.messenger.login.network.GetSessionInfoFailedException
import com.elrefen.messenger.login.network.GetSessionInfoInvalidDataException
import com.elrefen.messenger.login.network.GetSessionInfoInvalidUserException
import com.elrefen.messenger.login.network.GetSessionInfoNavBarTabsException
import com.elrefen.messenger.login.network.GetSessionInfoNoConnectionException

class RenewSessionAdapter(
    private val session: Os0<LoginSession>
) : SessionRenewer {

    override suspend fun renewSession(): ApiResult<SessionRenewalError, Unit> =
        suspendCancellableCoroutine { cont: Continuation<ApiResult<SessionRenewalError, Unit>> ->
            session.get()
                .getSessionInfo(SessionOrigin.FOURTH_PLATFORM_GET_BASE_URL, false)
                .onDone(DeferredContext.Mode.Immediate) {
                    cont.resume(ApiResult.Success(Unit))
                }
                .onFail(DeferredContext.Mode.Immediate) { throwable: GetSessionInfoFailedException ->
                    val sessionRenewalError: SessionRenewalError = when (throwable) {
                        is GetSessionInfoInvalidDataException -> InvalidData
                        is GetSessionInfoNoConnectionException -> NoConnection
                        is GetSessionInfoInvalidUserException -> InvalidUser
                        is GetSessionInfoNavBarTabsException -> InvalidData
                    }

                    cont.resume(ApiResult.Failure(sessionRenewalError))
                }
        }
}
