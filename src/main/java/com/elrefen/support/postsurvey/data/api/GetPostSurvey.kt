/*
 * Describes the getPostSurveyState call to the Customercare service, version 3, which sends one
 * surveyId and expects a PostSurveyStateDTO in reply.
 */
package com.elrefen.support.postsurvey.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class GetPostSurvey(@param:Json(name = "surveyId") val surveyId: String) : ApiRequest<PostSurveyStateDTO>(
    service = "Customercare",
    version = "3",
    method = "getPostSurveyState",
    responseClass = PostSurveyStateDTO::class.java
)
