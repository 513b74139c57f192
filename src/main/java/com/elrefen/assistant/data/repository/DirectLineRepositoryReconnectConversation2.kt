/*
 * Error callback that clears the repository session only when isUnauthorized flags the throwable,
 * and does nothing otherwise.
 */
package com.elrefen.assistant.data.repository

internal class DirectLineRepositoryReconnectConversation2(private val repository: DirectLineRepository) : Function1<Throwable, Unit> {
	override fun invoke(it: Throwable): Unit {
		if (DirectLineRepository.isUnauthorized(it)) {
			repository.clearSession()
		}
	}
}
