/*
 * Fetches this device's personal data through the shared ApiClient and turns the raw
 * PersonalDataResponse into PersonalData with the response mapper. The constructor values are
 * public so that helpers such as SetPersonalDataResponseHandler can reach deferredFactory and
 * responseMapper.
 */
package com.elrefen.personaldata.data.api

import com.elrefen.apiclient.core.ApiClient
import com.elrefen.deferred.Promise
import com.elrefen.deferred.Promises
import com.elrefen.deferred.ThreadPolicy
import com.elrefen.json.Json
import com.elrefen.personaldata.data.api.operation.GetPersonalDataRequest
import com.elrefen.personaldata.data.api.operation.PersonalDataResponse
import unnamed.DeferredFactory
import unnamed.JobResultSink
import unnamed.PersonalData
import unnamed.PersonalDataRequestMapper
import unnamed.PersonalDataResponseMapper

class PersonalDataApiClient(
  val uniqueDeviceId: String,
  val apiClient: ApiClient,
  val deferredFactory: DeferredFactory,
  val responseMapper: PersonalDataResponseMapper,
  val requestMapper: PersonalDataRequestMapper,
  val jobDispatcher: JobResultSink,
  val json: Json
) {

  /**
   * The request is keyed only by uniqueDeviceId, and a failed call surfaces as a RuntimeException
   * with a fixed message instead of the underlying error.
   */
  fun getPersonalData(): Promise<PersonalData, Exception, Void?> {
    val request = GetPersonalDataRequest(uniqueDeviceId)
    return Promises.map(
        apiClient.sendPromiseRequest(request),
        ThreadPolicy.Default.Current,
        { it.run { responseMapper.map(this) } },
        { RuntimeException("Failed getting personal data settings ") }
    )
  }

}
