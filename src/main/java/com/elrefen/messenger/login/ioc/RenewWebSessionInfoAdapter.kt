/*
 * Renews the session for the web-view origin and reduces the result to Unit. A
 * GetSessionInfoFailedException failure becomes RenewSessionError.Failed, so callers learn only
 * whether renewal worked.
 */
package com.elrefen.messenger.login.ioc

import com.elrefen.deferred.ExecutionThread
import com.elrefen.deferred.Promise
import com.elrefen.deferred.map
import com.elrefen.messenger.login.network.GetSessionInfoFailedException
import com.elrefen.statistics.analytics.SessionOrigin
import unnamed.RenewSession
import unnamed.RenewSessionError
import unnamed.WebSessionInfoProvider

class RenewWebSessionInfoAdapter(
    private val renewSession: RenewSession,
) : WebSessionInfoProvider {

    override fun execute(): Promise<Unit, RenewSessionError, Unit> = renewSession
        .renew(SessionOrigin.WEB_VIEW)
        .map(ExecutionThread.Background.Default,
            { }, { _: GetSessionInfoFailedException -> RenewSessionError.Failed }, { }
        )
}
