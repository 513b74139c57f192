/*
 * Resolves the account widget to show for a draft and maps it into a domain Widget. The current
 * subscription comes first, and any failure there ends the call. A refresh is needed when the
 * caller forces one or the stored timestamp is missing or stale. A refresh re-stamps the cached
 * subscription and loads from the API; otherwise the stored widget is used, with the API as a
 * fallback. The loaded data is then converted variant by variant, and only the composite variant
 * uses the subscription count.
 */
package com.elrefen.accountwidget.domain

import com.elrefen.accountwidget.data.AccountWidgetRepository
import com.elrefen.accountwidget.data.toWidget
import com.elrefen.accountwidget.subscriptions.data.storage.CurrentSubscriptionDO
import com.elrefen.accountwidget.subscriptions.domain.GetCurrentWidgetSubscription
import com.elrefen.accountwidget.subscriptions.domain.GetWidgetSubscriptions
import unnamed.AdjustLink
import unnamed.AlternateInfoWidgetData
import unnamed.ApiRequestFormatter
import unnamed.ApiResult
import unnamed.CompositeWidget
import unnamed.CompositeWidgetData
import unnamed.EmptyWidgetError
import unnamed.ExtraInfoWidgetData
import unnamed.FooterInfo
import unnamed.HeaderInfo
import unnamed.NativeWidget
import unnamed.NativeWidgetData
import unnamed.NativeWidgetWithLink
import unnamed.NativeWidgetWithLinkData
import unnamed.RetryableError
import unnamed.SingleInfoWidgetData
import unnamed.SubscriptionCache
import unnamed.SubscriptionExpired
import unnamed.SubscriptionMissing
import unnamed.SubscriptionMissingError
import unnamed.SubscriptionUnknown
import unnamed.SubscriptionUnknownError
import unnamed.TimePolicy
import unnamed.Widget
import unnamed.WidgetError

/**
 * Holds no mutable state of its own, so each invoke call works only with the injected stores,
 * clocks and repository.
 */
class GetWidget(
    private val repository: AccountWidgetRepository,
    private val currentSubscription: GetCurrentWidgetSubscription,
    private val subscriptionCache: SubscriptionCache,
    private val timePolicy: TimePolicy,
    private val widgetSubscriptions: GetWidgetSubscriptions,
) {

    /**
     * Returns early with a Failure at several points: a subscription error, a non-retryable API
     * error, a retryable error outside a refresh, a failed second API call, or no widget at all.
     */
    suspend operator fun invoke(
        draftId: Int,
        forceRefresh: Boolean,
    ): ApiResult<WidgetError, Widget> {
        // Subscription states become widget errors one to one, so an expired subscription yields
        // EmptyWidgetError rather than an error of its own.
        val subscription = when (val state = currentSubscription(draftId)) {
            is ApiResult.Failure -> {
                return ApiResult.Failure(
                    when (state.value) {
                        SubscriptionMissing -> SubscriptionMissingError
                        SubscriptionExpired -> EmptyWidgetError
                        SubscriptionUnknown -> SubscriptionUnknownError
                    },
                )
            }
            is ApiResult.Success -> state.value
        }

        // The stored subscription is considered stale 11 hours after its timestamp
        val refresh = forceRefresh || when (val last = timePolicy.store.get(draftId)) {
            is ApiResult.Failure -> true
            is ApiResult.Success -> timePolicy.clock.now() > (last.value.timestamp
                ?: 0L) + 39_600_000L
        }

        // Writing back the cached entry keeps its subscriptionId and widgetType and only replaces
        // the timestamp with the cache clock's now. When nothing is stored for the draft, nothing
        // is written.
        if (refresh) {
            when (val stored = subscriptionCache.store.get(draftId)) {
                is ApiResult.Failure -> Unit
                is ApiResult.Success -> subscriptionCache.store.save(
                    key = draftId,
                    value = CurrentSubscriptionDO(
                        subscriptionId = stored.value.subscriptionId,
                        timestamp = subscriptionCache.clock.now(),
                        widgetType = stored.value.widgetType,
                    ),
                )
            }
        }

        // The repository and its store are both keyed by this string id and the subscription type,
        // so every lookup below uses the same pair.
        val id = subscription.id.toString()
        val type = subscription.type

        // The widget source is picked as follows: a refresh always hits the API, and a non-refresh
        // call reads the store and calls the API only when nothing is stored. If any branch ends
        // with a null widget, the whole call returns EmptyWidgetError.
        val widget = when (val remoteWidget = if (refresh) {
            repository.getFromApi(id, type)
        } else {
            val cachedWidget =
                repository.store.get(subscriptionId = id, widgetType = type)
            if (cachedWidget == null) {
                repository.getFromApi(id, type)
            } else {
                ApiResult.Success(cachedWidget.toWidget(id))
            }
        }) {
            is ApiResult.Failure -> {
                // Only RetryableError gets a fallback path. Every other error is passed through
                // ApiRequestFormatter.toFailure and returned at once.
                when (val error = remoteWidget.value) {
                    RetryableError -> {
                        if (!refresh) {
                            // On a non-refreshing call, a retryable error means the store was
                            // empty and the API failed, so there is nothing left to fall back to.
                            return ApiResult.Failure(ApiRequestFormatter.toFailure(error))
                        } else {
                            // A retryable failure on a refreshing call falls back once to the
                            // stored widget, and to a single further API call when none is stored;
                            // a failure of that call returns instead of trying again.
                            repository.store.get(subscriptionId = id, widgetType = type)
                                ?.toWidget(id)
                                ?: when (val retry = repository.getFromApi(id, type)) {
                                    is ApiResult.Failure -> return ApiResult.Failure(
                                        ApiRequestFormatter.toFailure(retry.value),
                                    )
                                    is ApiResult.Success -> retry.value
                                }
                        }
                    }
                    else -> {
                        return ApiResult.Failure(
                            ApiRequestFormatter.toFailure(error),
                        )
                    }
                }
            }
            is ApiResult.Success -> remoteWidget.value
        } ?: return ApiResult.Failure(EmptyWidgetError)

        // This is true only when the subscriptions call succeeds and its items list has exactly
        // one entry; a failure, a null list, or a count of 0 or 2 all give false.
        val hasSingleSubscription = widgetSubscriptions(false)
            .getOrNull()
            ?.items
            ?.let { items -> items.size == 1 } ?: false

        // The three info variants share one formatter path with includeBackground set to true. The
        // composite builds its main and second parts through the same formatter but with
        // includeBackground false. Absent composite parts stay null, while a missing link content
        // becomes an empty string, as does a missing header link on the link-bearing native
        // widget.
        val mapped: Widget = when (widget) {
            is NativeWidgetWithLinkData -> NativeWidgetWithLink(title = widget.id,
                widgetType = widget.title,
                version = widget.type,
                type = widget.header.type,
                content = widget.header.content.toString(),
                tag = widget.header.content.color,
                link = widget.header.link?.toString() ?: "")
            is NativeWidgetData -> NativeWidget(title = widget.id,
                widgetType = widget.title,
                version = widget.type,
                type = widget.footer.type,
                content = widget.footer.content.toString(),
                tag = widget.footer.content.color)
            is SingleInfoWidgetData -> ApiRequestFormatter.toWidgetInfo(
                widgetId = widget.id,
                title = widget.title,
                type = widget.type,
                widgetInfoDo = widget.info,
                includeBackground = true,
            )
            is AlternateInfoWidgetData -> ApiRequestFormatter.toWidgetInfo(
                widgetId = widget.id,
                title = widget.title,
                type = widget.type,
                widgetInfoDo = widget.info,
                includeBackground = true,
            )
            is ExtraInfoWidgetData -> ApiRequestFormatter.toWidgetInfo(
                widgetId = widget.id,
                title = widget.title,
                type = widget.type,
                widgetInfoDo = widget.info,
                includeBackground = true,
            )
            is CompositeWidgetData -> CompositeWidget(
                id = widget.id,
                title = widget.title,
                type = widget.type,
                main = widget.main?.let { main ->
                    ApiRequestFormatter.toWidgetInfo(
                        widgetId = widget.id,
                        title = widget.title,
                        type = widget.type,
                        widgetInfoDo = main,
                        includeBackground = false,
                    )
                },
                second = widget.second?.let { second ->
                    ApiRequestFormatter.toWidgetInfo(
                        widgetId = widget.id,
                        title = widget.title,
                        type = widget.type,
                        widgetInfoDo = second,
                        includeBackground = false,
                    )
                },
                footer = widget.footer?.let { footer ->
                    FooterInfo(
                        tag = footer.content.color,
                        type = footer.type,
                        content = footer.content.toString(),
                    )
                },
                header = widget.header?.let { header ->
                    HeaderInfo(
                        tag = header.content.color,
                        type = header.type,
                        content = header.content.toString(),
                    )
                },
                link = widget.header?.link?.let { link ->
                    AdjustLink(
                        type = link.type,
                        content = link.content ?: "",
                    )
                },
                hasSubscriptions = hasSingleSubscription,
            )
        }

        // Mapping itself cannot fail, so every path that reaches this point returns Success.
        return ApiResult.Success(mapped)
    }
}
