/*
 * Caches personal data locally in front of the cloud repository. Reads first load the stored
 * record through a dispatched job and use it if it is under two minutes old. Otherwise they fetch
 * from the cloud, timestamp the result and write it to preferences under the storage write lock.
 * Writes go straight to the cloud repository with success and failure handlers attached, and
 * clearing runs a dispatched job.
 */
package com.elrefen.personaldata.data

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.Promise
import com.elrefen.deferred.Promises
import com.elrefen.deferred.Schedulers
import com.elrefen.personaldata.data.database.domain.PersonalDataDO
import unnamed.ClearPersonalDataJob
import unnamed.Clock
import unnamed.DeferredFactory
import unnamed.JobResultSink
import unnamed.PersonalData
import unnamed.PersonalDataDOToModelMapper
import unnamed.PersonalDataModelToDOMapper
import unnamed.PersonalDataRepository
import unnamed.PersonalDataStorage
import unnamed.PinPreferenceKeys
import unnamed.ReadPersonalDataJob
import unnamed.SetPersonalDataFailureHandler
import unnamed.SetPersonalDataSuccessHandler

class SharedPreferencesPersonalDataRepository(
    val storage: PersonalDataStorage,
    val lowerRepository: CloudPersonalDataRepository,
    val personalDataDOToModelMapper: PersonalDataDOToModelMapper,
    val personalDataModelToDOMapper: PersonalDataModelToDOMapper,
    val timeProvider: Clock,
    jobDispatcher: JobResultSink,
    deferredFactory: DeferredFactory,
) : PersonalDataRepository {
    val jobDispatcher: JobResultSink
    val deferredFactory: DeferredFactory

    init {
        this.jobDispatcher = jobDispatcher
        this.deferredFactory = deferredFactory
    }

    override fun clear(): Promise<Void?, Throwable, Void?> {
        // Clearing runs as a job through the dispatcher with default config, and the dispatcher's
        // promise is returned.
        return jobDispatcher.execute(JobConfig.DEFAULT, ClearPersonalDataJob(this, 23))
    }

    override fun setPersonalData(
        personalData: PersonalData,
        pin: String?,
    ): Promise<PersonalData, Exception, Void?> {
        val promise = lowerRepository.setPersonalData(personalData, pin)
        // Both handlers are attached to the same promise that is returned to the caller.
        promise.done(SetPersonalDataSuccessHandler(this))
        promise.fail(SetPersonalDataFailureHandler(this, 1))
        return promise
    }

    override fun getPersonalData(): Promise<PersonalData, Exception, Void?> {
        // A stored record is used only if it has a timestamp and is under 120000 ms old: stored at
        // 1,000,000 and read at 1,100,000 gives 100,000, so storage wins; a missing record or a
        // null timestamp goes to the network.
        return Promises.flatMap(jobDispatcher.execute(JobConfig.DEFAULT, ReadPersonalDataJob(this, 1)), Schedulers.Scheduler.Current, { pdo ->
                // Data on storage is newer than 2 minutes
                if (pdo.isPresent && pdo.get().timestamp?.let { timestamp -> timeProvider.currentTimeMillis() - timestamp < 120000L } == true) {
                    return@flatMap deferredFactory.create<PersonalData, Exception, Void?>().apply {
                        resolve(personalDataDOToModelMapper.toModel(pdo.get()))
                    }
                }

                // Otherwise get data from network and save it onStorage
                return@flatMap Promises.handle(lowerRepository.getPersonalData(), Schedulers.Scheduler.Background, { pd ->
                        val personalDataDO = personalDataModelToDOMapper.toDO(pd)
                        // Stamping with the fetch time means reads in the next two minutes come
                        // from storage.
                        personalDataDO.timestamp = timeProvider.currentTimeMillis()
                        return@handle storage.withWriteLock {
                            storage.preferences.put(PinPreferenceKeys.personalData, storage.serializer.serialize<PersonalDataDO>(personalDataDO))
                            pd
                        }
                    }, {
                        // Any cloud failure reaches the caller as this generic exception.
                        Exception("Failed getting personal data settings ")
                    })
            })
    }

}
