/*
 * Socket event handler that pushes false to conversationStartedSubject for every event except
 * SOCKET_CLIENT_ERROR, which is ignored.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.directline.api.SocketEvent

internal class DirectLineRepositoryMapSocketEventToDomainModel1(private val repository: DirectLineRepository) : Function1<SocketEvent, Unit> {
	override fun invoke(it: SocketEvent): Unit {
		return when (it) {
			SocketEvent.SOCKET_CLIENT_ERROR -> {
			}
			else -> repository.conversationStartedSubject.onNext(false)
		}
	}
}
