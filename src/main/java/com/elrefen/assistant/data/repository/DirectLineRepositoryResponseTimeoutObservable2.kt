/*
 * Builds the response timeout stream for a START signal. An interval on SchedulerProvider.io, set
 * with two 30-second values, turns each tick into an AssistantResponseTimeout error. The stream
 * ends once pendingRequestsSubject emits STOP.
 */
package com.elrefen.assistant.data.repository

import com.elrefen.assistant.data.repository.DirectLineRepository.PostMessageTimeout
import java.util.concurrent.TimeUnit
import unnamed.ApiResult
import unnamed.Observable2
import unnamed.SchedulerProvider

internal class DirectLineRepositoryResponseTimeoutObservable2(private val repository: DirectLineRepository) : Function1<PostMessageTimeout, Observable2<ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity>>> {
	override fun invoke(it: PostMessageTimeout): Observable2<ApiResult<com.elrefen.assistant.data.model.exceptions.AssistantError, com.elrefen.directline.model.Activity>> {
		// Example: if STOP arrives 70 seconds after START, ticks at 30 and 60 seconds have already
		// produced two timeout errors. With no STOP, the errors keep coming.
		return Observable2
			.interval(
				30L,
				30L,
				TimeUnit.SECONDS,
				SchedulerProvider.io
			)
			.hide()
			.map(DirectLineRepositoryResponseTimeoutObservable21)
			.takeUntil(
				repository.pendingRequestsSubject
					.filter(DirectLineRepositoryResponseTimeoutObservable22)
			)
	}
}
