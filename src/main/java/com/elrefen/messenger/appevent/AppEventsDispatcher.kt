/*
 * Turns app events that arrive by push and by the highway stream into actions. start() merges both
 * streams, tags each event with the stream it came from, and subscribes once, keeping the returned
 * handle in subscription. An event whose message id was already handled is skipped. Otherwise the
 * id is remembered and the payload type picks the one collaborator to call. Push in-app messages
 * take the longest path: their link is cleaned and checked, turned into a PushInAppMessageDto, and
 * then registered, stored, shown or tracked depending on the silent flags and whether the app is
 * in the foreground.
 */
package com.elrefen.messenger.appevent

import android.content.Intent
import android.net.Uri
import com.elrefen.commons.log.Logger
import com.elrefen.inappmessages.domain.model.NetworkInAppMessageId
import com.elrefen.inbox.feed.ui.listener.InboxNotificationListener
import com.elrefen.messenger.appevent.usecase.GetAppEventsFromHighway
import com.elrefen.statistics.analytics.SessionOrigin
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import unnamed.AppRatingEvent
import unnamed.AppRatingNotificationHandler
import unnamed.ConsentsRequiredEvent
import unnamed.Disposables
import unnamed.ForceRefreshMaintenanceInfo
import unnamed.GetAppEventsFromPush
import unnamed.GetUsersData
import unnamed.MaintenanceRefreshEvent
import unnamed.MvnoNotificationProcessor
import unnamed.NotifyUserSettingsChangedEvent
import unnamed.NotifyUsernameUpdatedEvent
import unnamed.PushInAppMessageDto
import unnamed.PushInAppMessageHandler
import unnamed.PushInAppMessagesMapper
import unnamed.RawAppEvent
import unnamed.RenewSession
import unnamed.SessionConfigChangedEvent
import unnamed.SetConsentsGatheringIsRequiredByAppEvent
import unnamed.UnknownAppEvent
import unnamed.UserSettingsChangedEvent
import unnamed.UsernameUpdatedEvent
import unnamed.UsersDataRefreshEvent

/**
 * This class is responsible for performing actions depending on the type of a received [RawAppEvent]. In other words, it executes the business logic associated to a received app event.
 */
class AppEventsDispatcher internal constructor(
    private val appEventsFromHighway: GetAppEventsFromHighway,
    private val appEventsFromPush: GetAppEventsFromPush,
    private val mvnoNotificationProcessor: MvnoNotificationProcessor,
    private val appRatingNotificationHandler: AppRatingNotificationHandler,
    private val inboxNotificationHandler: InboxNotificationListener,
    private val usernameUpdatedEvent: NotifyUsernameUpdatedEvent,
    private val userSettingsChangedEvent: NotifyUserSettingsChangedEvent,
    private val sessionRenewer: RenewSession,
    private val usersDataProvider: GetUsersData,
    private val pushInAppMessageHandler: PushInAppMessageHandler,
    private val pushInAppMessagesMapper: PushInAppMessagesMapper,
    private val maintenanceRefresher: ForceRefreshMaintenanceInfo,
    private val consentsGatheringRequiredSetter: SetConsentsGatheringIsRequiredByAppEvent
) {
    /**
     * Set from Disposables.empty() until start() replaces it with the handle returned by
     * subscribe.
     */
    var subscription: AtomicReference<*> = Disposables.empty()
    /**
     * This holds the received messages Ids
     */
    private val handledMessageIds = HashSet<String>()

    /**
     * No event is handled until this runs, since both streams are subscribed only here.
     */
    fun start() {
        val pushEvents = appEventsFromPush().map { AppEvent(it, Origin.PUSH) }
        // Carries both push and highway events, interleaved as they arrive, each wrapped with its
        // Origin.
        val highwayEvents = pushEvents.mergeWith(appEventsFromHighway().map { AppEvent(it, Origin.HIGHWAY) })
        subscription = highwayEvents.subscribe { event ->
            val rawAppEvent = event.rawAppEvent
            val messageId = rawAppEvent.messageId
            val payload = rawAppEvent.payload
            val origin = event.origin
            // An id already seen from either stream ends handling here, so a message delivered
            // both by push and by highway acts only on its first arrival. A null id is never
            // stored, so events without an id are never skipped.
            if (handledMessageIds.contains(messageId)) return@subscribe
            Logger.debug(TAG, "Processing event with $messageId")
            // The id is recorded before the payload is dispatched, so a repeat is dropped whatever
            // the handling below does.
            messageId?.let { handledMessageIds.add(it) }
            // Each payload type goes to exactly one collaborator.
            when (payload) {
                is MvnoMessageDTO -> mvnoNotificationProcessor.process(
                    payload
                )

                is AppRatingEvent -> appRatingNotificationHandler.checkStickinessAndTriggerRequestingReviewsAction(
                    payload.secondsAfterLogin,
                    TimeUnit.SECONDS
                )

                is NotificationInboxMessageDTO -> {
                    inboxNotificationHandler.handleInboxNotification(payload.status, payload.lastConsumedId)
                }

                is UserSettingsChangedEvent -> userSettingsChangedEvent.execute()
                is UsernameUpdatedEvent -> usernameUpdatedEvent.execute()

                is SessionConfigChangedEvent -> {
                    // Renewal is tagged by the stream the event came from: a highway event renews
                    // with HIGHWAY_CONFIG_CHANGED and a push event with
                    // PUSH_NOTIFICATION_CONFIG_CHANGED.
                    val sessionOrigin = when (origin) {
                        Origin.HIGHWAY -> SessionOrigin.HIGHWAY_CONFIG_CHANGED
                        Origin.PUSH -> SessionOrigin.PUSH_NOTIFICATION_CONFIG_CHANGED
                    }
                    sessionRenewer(sessionOrigin)
                }

                is UsersDataRefreshEvent -> {
                    // Only the call matters here; its result is not used.
                    usersDataProvider()
                }

                is PushInAppMessageDTO ->
                    // The message id is the last path segment of the link, once its backslashes are removed
                    Uri.parse(mapperPattern.matcher(payload.id).replaceAll(""))
                        ?.takeIf { uri -> uri.path?.let { pushInAppMessagesMapper.pathMatcher.matches(it) } == true }
                        ?.lastPathSegment
                        ?.let { id ->
                            PushInAppMessageDto(
                                id = id,
                                hash = payload.trackingLabel.orEmpty().hashCode(),
                                campaignId = payload.trackingLabel?.takeIf { it.contains(":") }
                                    ?.split(":")?.first(),
                                title = payload.title,
                                trackingLabel = payload.trackingLabel,
                                link = mapperPattern.matcher(payload.id).replaceAll(""),
                                linkTitle = payload.linkTitle,
                                topBanner = payload.topBanner,
                                appStartUrl = payload.appStartUrl,
                                silent = payload.silent,
                                silentInForeground = payload.silentInForeground == true
                            )
                        }?.let { dto ->
                            when {
                                // silent is checked before the foreground state, so a silent
                                // message is only registered and saved and never displayed, even
                                // in the foreground. Registration passes null for hash and
                                // campaign id.
                                dto.silent -> {
                                    pushInAppMessageHandler.registerMessage(
                                        dto.id,
                                        null,
                                        null,
                                        dto.trackingData
                                    )
                                    // Saved with false, as in both foreground branches; only the
                                    // background branch saves with true.
                                    pushInAppMessageHandler.messageStore.save(dto, false)
                                }

                                pushInAppMessageHandler.appLifecycle.isInForeground() -> {
                                    // silentInForeground was built with == true, so a missing
                                    // value counts as false and the message is shown.
                                    when (dto.silentInForeground) {
                                        true -> {
                                            pushInAppMessageHandler.registerMessage(
                                                dto.id,
                                                null,
                                                null,
                                                dto.trackingData
                                            )
                                            pushInAppMessageHandler.messageStore.save(dto, false)
                                        }

                                        else -> {
                                            // Here the message is saved but not registered before
                                            // it is shown.
                                            pushInAppMessageHandler.messageStore.save(
                                                dto,
                                                false
                                            )
                                            with(pushInAppMessageHandler) {
                                                // The intent points at the message through
                                                // NetworkInAppMessageId, which wraps the same id the
                                                // DTO was saved under.
                                                val navigationIntent = navigator.createIntent(
                                                    context,
                                                    NetworkInAppMessageId(dto.id),
                                                    true,
                                                    null
                                                )
                                                // Android requires FLAG_ACTIVITY_NEW_TASK when
                                                // starting an activity from a context that is not an
                                                // Activity. Assigning flags also replaces any flags
                                                // the navigator set.
                                                navigationIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                                context.startActivity(navigationIntent)
                                            }
                                            // Display is tracked only in this branch, after the
                                            // activity start has been requested.
                                            pushInAppMessageHandler.tracker.trackDisplayed(dto.trackingData)
                                        }
                                    }
                                }

                                else -> {
                                    // Background delivery is the only path that registers hash and
                                    // campaign id. hash is the hashCode of the tracking label, or
                                    // of an empty string when the label is null. The campaign id
                                    // is the text before the first colon, so label abc:def:1 gives
                                    // abc, and a label without a colon gives null.
                                    pushInAppMessageHandler.registerMessage(
                                        dto.id,
                                        dto.hash,
                                        dto.campaignId,
                                        dto.trackingData
                                    )
                                    // The stored link is rebuilt from its scheme, authority,
                                    // encoded path and encoded query, with isPushInApp=true
                                    // appended. A link whose query is a=1 ends with
                                    // a=1&isPushInApp=true, and any fragment is dropped. This is
                                    // the only save that passes true.
                                    pushInAppMessageHandler.messageStore.save(
                                        dto.copy(link = Uri.parse(dto.link)
                                            .let { uri ->
                                                Uri.Builder().scheme(uri.scheme)
                                                    .authority(uri.authority)
                                                    .encodedPath(uri.encodedPath)
                                                    .encodedQuery(uri.encodedQuery)
                                                    .appendQueryParameter("isPushInApp", "true")
                                                    .build().toString()
                                            }),
                                        true
                                    )
                                }
                            }
                        } ?: Logger.error(TAG, "Push in-app DTO could not be parsed")

                is MaintenanceRefreshEvent -> {
                    // Triggers a forced refresh of maintenance info; nothing from the payload is
                    // passed on.
                    maintenanceRefresher.invoke()
                }

                is ConsentsRequiredEvent -> consentsGatheringRequiredSetter.invoke()

                // Matched by equality as a single object, not by type; the event is only logged.
                // The error log above it is reached when the cleaned link cannot be parsed, when
                // its path fails pathMatcher, or when it has no last segment.
                UnknownAppEvent -> Logger.error(TAG, "Unknown message received")
            }
        }
    }

    companion object {
        private const val TAG = "AppEventsDispatcher"
        /**
         * The Kotlin literal holds two backslash characters, which as a regex match one literal
         * backslash. replaceAll with this pattern therefore deletes every backslash, so a\b
         * becomes ab.
         */
        private val mapperPattern = "\\\\".toRegex().toPattern()
    }
}
