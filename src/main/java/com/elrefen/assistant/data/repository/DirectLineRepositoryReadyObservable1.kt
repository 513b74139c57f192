/*
 * Combines network, token and web socket state into a readiness flag. It is true only when the
 * repository's connectionMonitor reports connected, the web socket is not connected and the token
 * is not "INVALID".
 */
package com.elrefen.assistant.data.repository

import com.elrefen.commons.log.Logger

internal class DirectLineRepositoryReadyObservable1(private val repository: DirectLineRepository) : Function3<Boolean, String, Boolean, Boolean> {
	override fun invoke(networkConnected: Boolean, token: String, webSocketConnected: Boolean): Boolean {
		// The networkConnected argument is only logged; the result reads
		// connectionMonitor.isConnected() instead.
		val connectionMonitor = repository.connectionMonitor.isConnected()
		// The token itself is never written to the log
		val loggedToken = if (token == "INVALID") token else "[redacted]"
		
		Logger.d("DirectLineRepository", "Ready observable -> connection: $networkConnected - connectionMonitor: $connectionMonitor - token: $loggedToken - websocket: $webSocketConnected")
		
		return connectionMonitor && !webSocketConnected && token != "INVALID"
	}
}
