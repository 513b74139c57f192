/*
 * Completes an escalation for one code: it reads the stored code verifier, calls the repository
 * with the code and verifier, and writes a success or error state into the view model's state
 * holder. A missing verifier is logged and becomes a MissingCodeVerifier error without calling the
 * repository.
 */
package unnamed

import com.elrefen.commons.log.Logger

internal class CompleteEscalationCoroutine(
    private val viewModel: LightEscalationViewModel,
    private val code: String,
) {

    suspend fun completeEscalation() {
        with(viewModel) {
            val codeVerifier = apiSession.codeVerifierStorage.getCodeVerifier()
            val res = if (codeVerifier == null) {
                Logger.error("CompleteLightEscalation", "Code verifier is null")
                ResultWrapper.ResultError(CompleteEscalationError.MissingCodeVerifier)
            } else {
                apiSession.repository.completeEscalation(code, codeVerifier)
            }
            when (res) {
                is ResultWrapper.ResultValue ->
                    do {
                        // The compare-and-set is retried until it succeeds, and the new state
                        // never depends on the value read.
                        val current = stateHolder.value
                    } while (!stateHolder.compareAndSet(current, EscalationState.CompleteEscalationSuccess(res.value)))
                is ResultWrapper.ResultError ->
                    do {
                        val current = stateHolder.value
                    } while (!stateHolder.compareAndSet(current, EscalationState.CompleteEscalationError(res.value)))
            }
        }
    }
}
