package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Starts an escalation for the origin URL: the repository's authentication URL, with the challenge
 * of a new PKCE pair whose verifier the completion sends back, becomes InitEscalationSuccess, its
 * error InitEscalationError. The completion is the decompiled lambda's slot; callers pass null and
 * it is not used.
 */
class InitWithOrigin(
    private val viewModel: LightEscalationViewModel,
    private val originUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = when (val result = viewModel.apiSession.repository.initEscalation(originUrl)) {
            is ResultWrapper.ResultValue -> EscalationState.InitEscalationSuccess(AuthorizationUrlBuilder.buildAuthorizationUrl(
                result.value, viewModel.apiSession.pkceProvider.generate().codeChallenge, null))
            is ResultWrapper.ResultError -> EscalationState.InitEscalationError(result.value)
        }
        viewModel.stateHolder.value = state
    }
}

/** Completes the escalation the browser came back from with callbackUrl. */
class InitWithCallback(
    private val viewModel: LightEscalationViewModel,
    private val callbackUrl: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        CompleteEscalationCoroutine(viewModel, callbackUrl).completeEscalation()
    }
}
