package unnamed

/**
 * The step the eSIM install screen shows, as EsimInstallViewModel's pendingState holds it: the
 * start (the install button), a feedback (success, an error, or the error once the retries are
 * spent), a result handed to the activation flow, or the end of the flow.
 */
sealed class FlowState {
    object Start : FlowState()
    class Feedback(val feedback: FeedbackVO) : FlowState()
    class MaxRetriesFeedback(val feedback: FeedbackVO) : FlowState()
    class ErrorFeedback(val feedback: FeedbackVO, val errorCode: String?) : FlowState()
    class Result(val value: String) : FlowState()
    object Finished : FlowState()

    /** The state's buttons, as the screen's tabs show them: the feedback's one button. */
    fun actions(): List<FeedbackVO> = when (this) {
        is Feedback -> listOf(feedback)
        is MaxRetriesFeedback -> listOf(feedback)
        is ErrorFeedback -> listOf(feedback)
        else -> emptyList()
    }

    /** The install result this state stands for, as the screen tracking names it. */
    fun installResult(): EsimInstallResult = when (this) {
        Start -> EsimInstallResult.Idle()
        is Feedback -> EsimInstallResult.Success()
        is MaxRetriesFeedback -> EsimInstallResult.Failure(null)
        is ErrorFeedback -> EsimInstallResult.Failure(errorCode)
        is Result -> EsimInstallResult.Loading()
        Finished -> EsimInstallResult.Cancelled()
    }
}
