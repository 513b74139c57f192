/*
 * Fetches a survey for a deployment, maps errors through SurveyErrorMapper and turns every success
 * into QualtricsUnavailableResult(0).
 */
package unnamed

import javax.inject.Inject

class QualtricsInterceptAvailabilityAdapter @Inject constructor(
    private val qualtrics: QualtricsClient
) {
    suspend fun loadSurvey(deployment: String): ResultWrapper<QualtricsInterceptError, QualtricsDisplayable> =
        qualtrics.fetchSurvey(deployment)
            .mapError {
                SurveyErrorMapper.map(it)
            }.map {
                QualtricsUnavailableResult(0)
            }

}
