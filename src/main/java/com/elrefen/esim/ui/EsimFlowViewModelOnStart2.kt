/*
 * Publishes each view state to the LiveData. Setting value must happen on the main thread.
 */
package com.elrefen.esim.ui

import androidx.lifecycle.MutableLiveData

internal class EsimFlowViewModelOnStart2(private val state: MutableLiveData<EsimFlowViewState>) : (EsimFlowViewState) -> Unit {

  override fun invoke(viewState: EsimFlowViewState) {
    state.value = viewState
  }
}
