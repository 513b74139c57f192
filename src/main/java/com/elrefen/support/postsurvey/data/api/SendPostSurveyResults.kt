/*
 * Command to sendPostSurveyResults in Customercare version 3. It carries whether the issue was
 * solved, the rating, an optional comment and the survey id, and asks for the passcode to be
 * included.
 */
package com.elrefen.support.postsurvey.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiCommand

@JsonClass(generateAdapter = true)
class SendPostSurveyResults(
    @param:Json(name = "solved") val solved: Boolean,
    @param:Json(name = "rate") val rate: Int,
    @param:Json(name = "comment") val comment: String?,
    @param:Json(name = "surveyId") val surveyId: String)
  : ApiCommand(
    moduleName = "Customercare",
    moduleVersion = "3",
    apiRequestName = "sendPostSurveyResults",
    includePasscode = true
)
