/*
 * Predicate true only for PostMessageTimeout.STOP, used as the takeUntil condition that ends the
 * response timeout interval.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.repository.DirectLineRepository.PostMessageTimeout

internal object DirectLineRepositoryResponseTimeoutObservable22 : Function1<PostMessageTimeout, Boolean> {
	override fun invoke(it: PostMessageTimeout): Boolean {
		return PostMessageTimeout.STOP == it
	}
}
