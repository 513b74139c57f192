/*
 * Converts an ApiError into a ValidationException and carries field errors only when the error is
 * an ApiErrorWithData.
 */
package com.elrefen.personaldata.data.api

import com.elrefen.commons.log.Logger
import com.elrefen.personaldata.domain.ValidationException
import unnamed.ApiError
import unnamed.ApiErrorWithData

internal object ValidationErrorMapper : (ApiError) -> ValidationException {
  override operator fun invoke(error: ApiError): ValidationException {
    val errorsMap = if (error is ApiErrorWithData) {
      // Reading the payload may throw on unexpected data, so the failure is logged and treated
      // like a missing payload, giving a ValidationException with null fields.
      try {
        error.data?.fields
      } catch (e: Exception) {
        Logger.log("PersonalDataApiClient", "Unexpected error payload: $e")
        null
      }
    } else {
      null
    }
    return ValidationException(errorsMap)
  }
}
