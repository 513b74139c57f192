/*
 * Loads the login screen's setup by combining three flows: a session refresh result, the sync
 * state and the open-area login mode. It then writes the outcome into the view model's observable
 * fields. Kotlin's combine waits until every source has emitted once, then emits again whenever
 * any one of them changes. Each emission runs one of two branches, for an error or for a value.
 * After either branch, the button visibility is recomputed from the fields those branches set.
 */
package unnamed

import android.view.View
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.global.novum.ui.viewmodel.ErrorFeedback
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.timeout

internal class LoginConfigRequest(
        private val viewModel: LoginStartViewModel,
        private val feedback: ErrorFeedback
) {
    /**
     * The call suspends for as long as the combined flow keeps running, because collect runs on
     * the caller's coroutine.
     */
    @OptIn(FlowPreview::class)
    suspend operator fun invoke() = combine<ResultWrapper<ErrorTags, LoginConfigResponse>, SyncState, LoginMode, LoginStartViewModel.CombinedConfig>(
            viewModel.sessionManager.refreshSession(),
            viewModel.syncIdRepository.source.store.observeSyncId()
                    .filterIsInstance<SyncState>()
                    .timeout(LoginTimeouts.SYNC_ID_TIMEOUT)
                    .catch { },
            viewModel.topazRepository.openAreaConfigSingleFlow
    ) { loginConfigResponse, syncState, openAreaConfig ->
        // An empty sync state is passed on as null
        val config = LoginStartViewModel.CombinedConfig(
                loginConfigResponse,
                if (syncState is SyncState.Empty) null else syncState,
                openAreaConfig
        )
        Logger.debug("LoginStartViewModel", "New values received in the combine: $config")
        config
    }.collect {
        // The raw result is stored before branching, so pendingConfig holds errors as well as
        // successes.
        viewModel.pendingConfig.set(it.loginConfigResponse)
        viewModel.pendingRequest?.cancel()
        when (val resultWrapper = it.loginConfigResponse) {

            is ResultWrapper.ResultError<*, *> -> {

                // The star-projected match loses the type arguments, so the value is cast back to
                // the types declared on combine.
                val error = resultWrapper.value as ErrorTags

                viewModel.showError(error, feedback)

                // This listener is added only for NOT_CONNECTED, and the success branch removes it
                // again.
                if (error == ErrorTags.NOT_CONNECTED) {
                    viewModel.connectionMonitor.addListener(viewModel.connectionListener)
                }

            }

            is ResultWrapper.ResultValue<*, *> -> {
                val loginConfigResponse = resultWrapper.value as LoginConfigResponse
                with(viewModel) {
                    // A success clears the error state that an earlier failure set.
                    errorShown.set(false)
                    connectionMonitor.removeListener(connectionListener)
                    tocUrl.set(loginConfigResponse.tocUrl)
                    providers.set(loginConfigResponse.providers)

                    val openAreaConfig = it.openAreaConfig
                    val resourceProvider = viewModel.resourceProvider
                    val syncId: String = loginConfigResponse.openAreaLink
                    viewModel.openAreaLink.set(syncId)
                    viewModel.openAreaState.set(openAreaConfig)

                    // The when has no else branch: open modes show the link and closed modes hide
                    // it.
                    val openAreaMode = when (openAreaConfig) {
                        is LoginMode.OpenArea, is LoginMode.OpenAreaAlternative -> true
                        is LoginMode.Closed, is LoginMode.ClosedAlternative -> false
                    }
                    viewModel.primaryButtonPayload.set(
                            resourceProvider.getString(ResStrings.start_now)
                    )
                    viewModel.secondaryButtonPayload.set(
                            resourceProvider.getString(ResStrings.novum_login_non_clients_button_label)
                    )
                    viewModel.linkPayload.set(
                            resourceProvider.getString(ResStrings.novum_login_sign_up_label)
                    )

                    // Here syncId holds openAreaLink, so an empty link marks the account as not
                    // linked.
                    viewModel.isAccountLinked.set(StringUtils.isNotEmpty(syncId))
                    viewModel.isLinkVisible.set(openAreaMode)
                    viewModel.screenTracker.saveState(OpenAreaKeys.termsAndConditionsShownKey, true)
                    viewModel.isInvalid.set(true)
                }
            }

        }
        // An error, or an empty tocUrl, hides the primary button with GONE.
        viewModel.primaryButtonVisibility.set(
                if (!viewModel.errorShown.get() && StringUtils.isNotEmpty(viewModel.tocUrl.get())) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        )
        // INVISIBLE keeps the secondary button's layout space, which GONE would give up.
        viewModel.secondaryButtonVisibility.set(
                if (viewModel.errorShown.get() || !viewModel.providers.get().isNullOrEmpty()) {
                    View.VISIBLE
                } else {
                    View.INVISIBLE
                }
        )
        viewModel.isSynced.set(false)
    }
}
