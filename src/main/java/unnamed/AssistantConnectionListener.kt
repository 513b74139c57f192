package unnamed

import com.elrefen.assistant.data.repository.AssistantRepository
import com.elrefen.messenger.core.services.ConnectionMonitor

/** Reports the connection's changes to the assistant's Direct Line repository (AssistantRepository.start). */
class AssistantConnectionListener(private val repository: AssistantRepository) : ConnectionMonitor.ConnectionStatusListener {
    override fun onConnectionChanged(isConnected: Boolean) {
        repository.directLineRepository.connectedSubject.onNext(isConnected)
    }
}
