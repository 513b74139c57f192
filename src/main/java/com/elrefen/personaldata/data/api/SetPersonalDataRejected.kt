/*
 * Wraps a Job as an (Exception) -> Unit callback that rejects that job with the received error.
 */
package com.elrefen.personaldata.data.api

import unnamed.Job
import unnamed.PersonalData

internal class SetPersonalDataRejected(
  private val job: Job<PersonalData, Exception, Void?>
) : (Exception) -> Unit {

  override operator fun invoke(error: Exception) {
    job.reject(error)
  }

}
