/*
 * Turns a PersonalDataResponse into an already settled promise built from the client's
 * deferredFactory.
 */
package com.elrefen.personaldata.data.api

import com.elrefen.deferred.Promises
import com.elrefen.personaldata.data.api.operation.PersonalDataResponse
import com.elrefen.personaldata.domain.ValidationException

internal class SetPersonalDataResponseHandler(
  private val client: PersonalDataApiClient
) : (PersonalDataResponse) -> Any {

  override operator fun invoke(response: PersonalDataResponse) = with(response) {
    // A null error list and an empty one both count as success and resolve with the mapped data;
    // any entry at all rejects with a ValidationException.
    if (errors.isNullOrEmpty()) {
      Promises.resolved(client.deferredFactory, client.responseMapper.map(response))
    } else {
      Promises.rejected(client.deferredFactory, ValidationException(errors))
    }
  }

}
