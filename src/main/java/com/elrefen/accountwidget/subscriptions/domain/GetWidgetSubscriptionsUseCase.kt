/*
 * Builds the widget's subscription question and options from the repository, turning the single
 * stored question into WidgetSubscriptions on the background executor. An empty result or a
 * failure is sorted by type. A request error clears the stored state and rejects at once. An empty
 * result on a forced request triggers one more unforced call before doing the same. The retry
 * cannot repeat, because the second call passes forceCreation as false.
 */
package com.elrefen.accountwidget.subscriptions.domain

import com.elrefen.accountwidget.subscriptions.data.AccountWidgetSubscriptionsRepository
import com.elrefen.deferred.Promise
import unnamed.CurrentSubscriptionRepository
import unnamed.DeferredFactory
import unnamed.EmptySubscriptionOptionsError
import unnamed.GetWidgetSubscriptions
import unnamed.Schedulers2
import unnamed.SubscriptionOptionsError
import unnamed.SubscriptionOptionsRequestError
import unnamed.WidgetSubscriptionOption
import unnamed.WidgetSubscriptions
import unnamed.WidgetSubscriptionsError
import unnamed.map
import unnamed.rejected
import unnamed.resolved
import unnamed.toError

internal open class GetWidgetSubscriptionsUseCase(
    private val subscriptionsRepository: AccountWidgetSubscriptionsRepository,
    private val currentSubscriptionRepository: CurrentSubscriptionRepository,
    private val deferredFactory: DeferredFactory
): GetWidgetSubscriptions {
    /**
     * Asks the repository using the caller's forceCreation flag; the success callback and the
     * failure callback each return a promise for the final outcome.
     */
    override fun invoke(correlationId: Int, forceCreation: Boolean): Promise<WidgetSubscriptions, WidgetSubscriptionsError, Unit> =
        subscriptionsRepository.get(Unit, forceCreation)
            .map(Schedulers2.instance.background.executor, { list ->
                if (list.isNotEmpty()) {
                    // single() demands exactly one question, so a list of two or more throws
                    // IllegalArgumentException instead of picking one.
                    val question = list.single()

                    // Options without an id are skipped
                    val options = question.options.filter { it.id != null }.map { option ->
                        WidgetSubscriptionOption(
                            id = option.id!!,
                            title = option.title.orEmpty(),
                            description = option.description.orEmpty(),
                        )
                    }

                    // A null question title, option title or option description becomes an empty
                    // string instead of failing the result.
                    deferredFactory.resolved(
                        WidgetSubscriptions(
                            question = question.title.orEmpty(),
                            options = options,
                        )
                    )
                } else {
                    // An empty list from a successful fetch is handled exactly like an
                    // EmptySubscriptionOptionsError failure.
                    chooseSubscriptionSource(forceCreation, EmptySubscriptionOptionsError(), correlationId)
                }
            }, {
                // A request error is never retried, even on a forced call; only the empty case
                // goes through chooseSubscriptionSource.
                when (it) {
                    is SubscriptionOptionsRequestError -> completeWithSubscription(
                        error = it.toError(),
                        correlationId = correlationId,
                    )
                    is EmptySubscriptionOptionsError -> chooseSubscriptionSource(
                        forceCreation = forceCreation,
                        result = it,
                        correlationId = correlationId,
                    )
                }
            })

    // A forced request is retried without forcing; otherwise the error is reported.
    private fun chooseSubscriptionSource(
        forceCreation: Boolean,
        result: SubscriptionOptionsError,
        correlationId: Int,
    ): Promise<WidgetSubscriptions, WidgetSubscriptionsError, Unit> =
        if (forceCreation) {
            // Example: invoke(7, true) gets an empty list and calls invoke(7, false). If that
            // result is empty too, it reaches the else branch, which clears state for id 7 and
            // rejects.
            invoke(
                correlationId = correlationId,
                forceCreation = false,
            )
        } else {
            completeWithSubscription(
                error = result.toError(),
                correlationId = correlationId,
            )
        }

    // Clears the stored options and the current subscription, then rejects with the error.
    private fun completeWithSubscription(
        error: WidgetSubscriptionsError,
        correlationId: Int,
    ): Promise<WidgetSubscriptions, WidgetSubscriptionsError, Unit> {
        subscriptionsRepository.save(emptyList())
        currentSubscriptionRepository.clear(correlationId)
        return deferredFactory.rejected(error)
    }
}
