/*
 * Runs the survey request on the QualtricsClient's own dispatcher and rewraps its result, mapping
 * the error through SurveyErrorMapper or putting the value into a new ResultValue.
 */
package unnamed

import kotlinx.coroutines.withContext

class SurveyDataSource private constructor(val source: Any) {
    constructor(qualtrics: QualtricsClient) : this(source = qualtrics)
    constructor(loginRepository: LoginFlowCoordinator) : this(source = loginRepository)

    suspend fun fetchSurveyData(
        auxiliaryOptions: Map<*, *>,
        distributionContext: Map<*, *>,
        question: List<*>
    ): ResultWrapper<*, *> {
        // Requires an instance built with the QualtricsClient constructor; with a
        // LoginFlowCoordinator source this cast throws ClassCastException.
        val qualtrics = source as QualtricsClient
        val result = withContext(qualtrics.dispatcher) {
            qualtrics.requestSurveyData(auxiliaryOptions, distributionContext, question)
        }
        return when (result) {
            is ResultWrapper.ResultError -> ResultWrapper.ResultError(
                SurveyErrorMapper.map(error = result.error as ErrorDetail)
            )

            is ResultWrapper.ResultValue -> ResultWrapper.ResultValue(result.value)
        }
    }
}
