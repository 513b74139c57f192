/*
 * Loads the Qualtrics survey for a deployment string and passes the client's result through
 * mapError, where SurveyErrorMapper produces the intercept error.
 */
package unnamed

import javax.inject.Inject

class QualtricsInterceptAvailabilityAdapter @Inject constructor(
    private val qualtrics: QualtricsClient
) {
    /**
     * The deployment string goes to the client unchanged, and this class caches nothing, so each
     * call fetches again.
     */
    suspend fun loadSurvey(deployment: String): ResultWrapper<QualtricsInterceptError, QualtricsDisplayable> =
        qualtrics.fetchSurvey(deployment)
            .mapError {
                SurveyErrorMapper.map(it)
            }

}
