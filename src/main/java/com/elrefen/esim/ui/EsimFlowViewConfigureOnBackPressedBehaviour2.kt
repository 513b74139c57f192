/*
 * Ends the flow by emitting a close event and then opening the after-install URL.
 */
package com.elrefen.esim.ui

import com.elrefen.esim.domain.EsimFlowEvent

internal class EsimFlowViewConfigureOnBackPressedBehaviour2(private val view: EsimFlowView) : () -> Unit {

  override fun invoke() {
    with(view.viewModel) {
      val url = urls.afterInstallEsimUrl
      // The close event is emitted before the URL opens.
      navigator.streams.events.onNext(EsimFlowEvent.EsimFlowCloseEvent)
      navigator.urlOpener.open(url)
    }
  }
}
