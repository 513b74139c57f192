package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher

/**
 * The app's access to the survey service. No survey SDK is part of this build, so every request
 * is answered with an ErrorDetail saying the service is unavailable; requests run on the IO
 * dispatcher it is given.
 */
class QualtricsClient(
    private val uiConfig: Any?,
    private val deviceInfo: Any?,
    private val userSession: UserSession?,
    private val ioDispatcher: CoroutineDispatcher,
) {
    val dispatcher: CoroutineContext
        get() = ioDispatcher

    suspend fun fetchSurvey(deployment: String): ResultWrapper<ErrorDetail, QualtricsDisplayable> =
        ResultWrapper.ResultError(ErrorDetail("Survey service unavailable for '$deployment'"))

    fun requestSurveyData(
        auxiliaryOptions: Map<*, *>,
        distributionContext: Map<*, *>,
        question: List<*>
    ): ResultWrapper<ErrorDetail, Any?> =
        ResultWrapper.ResultError(ErrorDetail("Survey service unavailable"))
}
