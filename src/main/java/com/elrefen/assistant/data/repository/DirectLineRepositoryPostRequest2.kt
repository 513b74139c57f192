/*
 * Error callback that clears the repository session when DirectLineRepository.isUnauthorized flags
 * the throwable, and does nothing for other errors.
 */
package com.elrefen.assistant.data.repository

internal class DirectLineRepositoryPostRequest2(private val repository: DirectLineRepository) : Function1<Throwable, Unit> {
	override fun invoke(throwable: Throwable): Unit {
		if (DirectLineRepository.isUnauthorized(throwable)) {
			repository.clearSession()
		}
	}
}
