/*
 * Personal data repository that delegates straight to the API client and keeps no local state.
 * Reads and writes return the client's promises, and after a write succeeds setCurrentUserData is
 * run on the UI scheduler.
 */
package com.elrefen.personaldata.data

import com.elrefen.deferred.Promise
import com.elrefen.deferred.Promises
import com.elrefen.deferred.Schedulers
import com.elrefen.personaldata.data.api.PersonalDataApiClient
import unnamed.DeferredFactory
import unnamed.PersonalData
import unnamed.PersonalDataRepository
import unnamed.SetCurrentUserData

class CloudPersonalDataRepository(
    val apiClient: PersonalDataApiClient,
    val deferredFactory: DeferredFactory,
    val setCurrentUserData: SetCurrentUserData,
) : PersonalDataRepository {
    /**
     * Nothing is held here, so clearing resolves at once with null.
     */
    override fun clear(): Promise<Void?, Throwable, Void?> =
        deferredFactory.create<Void?, Throwable, Void?>().apply {
            resolve(null)
        }

    override fun setPersonalData(
        personalData: PersonalData,
        pin: String?,
    ): Promise<PersonalData, Exception, Void?> {
        val promise = apiClient.setPersonalData(personalData, pin)
        Promises.handle(promise, Schedulers.Scheduler.Ui, {

            setCurrentUserData.run()

        }, {
            RuntimeException("Failed setting personal data settings ")
        })
        // Callers get the client's own promise, not the one built by handle.
        return promise
    }

    override fun getPersonalData(): Promise<PersonalData, Exception, Void?> =
        apiClient.getPersonalData()
}
