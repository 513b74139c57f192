/*
 * Copies each emitted Boolean into the view model's state as loadingFlag and leaves the other
 * state fields as they are.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class LoadingFlagCollector(private val viewModel: WebLoadingOverlayViewModel) : FlowCollector<Boolean> {
  override suspend fun emit(value: Boolean) {
    viewModel.mutableState.update { it.copy(loadingFlag = value) }
  }
}
