/*
 * Gives access to stored user settings. retrieve builds a StorageTask from this instance and the
 * value 3, then hands it to the job dispatcher with JobConfig. It turns any failure into
 * ConfigNotAvailableException on the local synchronous context.
 */
package com.elrefen.usersettings.data.storage

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.mapFailure
import com.elrefen.messenger.config.exception.ConfigNotAvailableException
import com.elrefen.usersettings.domain.UserSettingsJsonModel
import unnamed.Clock
import unnamed.GetVersionCode
import unnamed.JobResultSink
import unnamed.KeyValueStorage
import unnamed.Optional
import unnamed.StorageTask

/**
 * The four dependencies are public vals, and the task is given the whole instance, so all of them
 * can be read from it.
 */
class UserSettingsStorage(
    val keyValueStorage: KeyValueStorage,
    val jobDispatcher: JobResultSink,
    val getVersionCode: GetVersionCode,
    val timeProvider: Clock,
) {

    // Reads the stored settings on the dispatcher; any failure is reported as ConfigNotAvailableException.
    fun retrieve(): Promise<Optional<UserSettingsJsonModel>, ConfigNotAvailableException, Void> =
        jobDispatcher
            .execute(JobConfig, StorageTask(this, 3))
            .mapFailure(ExecutionContext.Local.Synchronous) { ConfigNotAvailableException() }

}
