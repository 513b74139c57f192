/*
 * Wraps a Job as a (PersonalData) -> Unit callback that resolves that job with the received data.
 */
package com.elrefen.personaldata.data.api

import unnamed.Job
import unnamed.PersonalData

internal class SetPersonalDataResolved(
  private val job: Job<PersonalData, Exception, Void?>
) : (PersonalData) -> Unit {

  override operator fun invoke(data: PersonalData) {
    job.resolve(data)
  }

}
