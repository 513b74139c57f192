/*
 * Predicate that keeps only PostMessageTimeout.START signals and rejects STOP and every other
 * value.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.repository.DirectLineRepository.PostMessageTimeout

internal object DirectLineRepositoryResponseTimeoutObservable1 : Function1<PostMessageTimeout, Boolean> {
	override fun invoke(it: PostMessageTimeout): Boolean {
		return PostMessageTimeout.START == it
	}
}
