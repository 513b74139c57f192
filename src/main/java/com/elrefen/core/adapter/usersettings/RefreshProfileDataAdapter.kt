/*
 * Starts a user-data fetch through GetUsersData and exposes it as a RefreshProfileData promise
 * that reports only completion, failure or progress.
 */
package com.elrefen.core.adapter.usersettings

import com.elrefen.deferred.Execution
import com.elrefen.deferred.Promise
import com.elrefen.deferred.PromiseMapping
import unnamed.GetUsersData
import unnamed.RefreshProfileData

class RefreshProfileDataAdapter(
        private val getUsersData: GetUsersData) : RefreshProfileData {
    /**
     * All three lambdas turn their value into Unit, so callers never see the fetched data.
     */
    override fun refreshProfileData(): Promise<Unit, Unit, Unit> =
            PromiseMapping.mapDoneFailProgress(getUsersData.execute(),
                    Execution.Mode.Default,
                    {},
                    {},
                    {})
}
