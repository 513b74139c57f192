/*
 * Holds the state of a web loading overlay, seeded from a config, and advances it through loading
 * steps. Init starts two coroutines in viewModelScope. One mirrors the source's loading flags into
 * state through LoadingFlagCollector, and the other sets loadingFlag to true after timeoutMs.
 * moveToNextStep reads the current step's ordinal to pick the next step.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Исходный класс: WebLoadingOverlayViewModel
 */
class WebLoadingOverlayViewModel(injector: AccountWidgetInjector, private val deps: ServiceLocator, private val config: AnalyticsTrackerHolder2) : ViewModelBase() {

    /** Builds the overlay's view model from the screen's graph. */
    fun interface Provider {
        fun get(): WebLoadingOverlayViewModel
    }

    private val lifecycleConfig: WebLoadingOverlayConfig
    internal val mutableState: MutableStateFlow<WebLoadingOverlayState>
    val state: StateFlow<WebLoadingOverlayState>

    init {
        // If componentSource is not a WebLoadingOverlayLogic, the cast throws during construction.
        lifecycleConfig = (injector.componentSource as WebLoadingOverlayLogic).overlayConfig
        mutableState = MutableStateFlow(
            WebLoadingOverlayState(
                step = LoadingStep.NOT_STARTED,
                minimumLoopDuration = lifecycleConfig.minimumLoopDurationMs,
                stopAnimationCycle = lifecycleConfig.stopAnimationCycle,
                descriptions = lifecycleConfig.descriptions,
                descriptionDurationMs = lifecycleConfig.descriptionDurationMs,
                loadingFlag = false
            )
        )
        // Callers get the same flow under a read-only type, so they cannot write to it.
        state = mutableState
        viewModelScope.launch {
            (deps.source as WebLoadingOverlayLogic).loadingFlags.collect(LoadingFlagCollector(this@WebLoadingOverlayViewModel))
        }
        viewModelScope.launch {
            // After the timeout the flag turns true no matter what the source says, but a later
            // emission from the source can set it back.
            delay(lifecycleConfig.timeoutMs)
            mutableState.update { it.copy(loadingFlag = true) }
        }
    }

    fun moveToNextStep() {
        // Branching is by enum ordinal, so reordering LoadingStep changes which case runs.
        when (mutableState.value.step.ordinal) {
            0 -> {
                if (!lifecycleConfig.inAnimation) {
                    mutableState.update { it.copy(step = LoadingStep.MAIN_LOOP) }
                } else {
                    // START is set only after a 500 ms delay; a second call during that delay
                    // still sees ordinal 0 and launches another delayed update.
                    viewModelScope.launch {
                        delay(500L)
                        mutableState.update { it.copy(step = LoadingStep.START) }
                    }
                }
            }
            1 -> {
                mutableState.update { it.copy(step = LoadingStep.MAIN_LOOP) }
            }
            2 -> {
                val nextStep = if (lifecycleConfig.outAnimation) LoadingStep.END else LoadingStep.FINISHED
                mutableState.update { it.copy(step = nextStep) }
            }
            3 -> {
                mutableState.update { it.copy(step = LoadingStep.FINISHED) }
            }
            // This ordinal is terminal, and any ordinal without a case is also left unchanged.
            4 -> {
            }
        }
    }

    class Dependencies(val params: AccountWidgetInjector, val dispatchers: ServiceLocator, val repository: AnalyticsTrackerHolder2)
}
