/*
 * Backs a session-management screen: it shows this device as the current session, loads the
 * sessions of other devices and lets the user close one of them or all of them. loadDeviceSessions
 * fills the observable fields and otherSessions, and gives each item a callback that asks for
 * confirmation and then calls onCloseSession. handleCloseOthersSession does the same for every
 * listed item at once. Both paths end in closeSelectedSessions, which removes closed items on
 * success, shows an alert on a general error, or offers a retry on a connection error. All the
 * work is launched in one shared scope.
 */
package com.elrefen.messenger.settingsdetail.ui.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import com.lordalin.mistica.feedback.SnackbarLength
import com.elrefen.managesessions.domain.CloseSessionsUseCase
import com.elrefen.managesessions.domain.DeviceType
import com.elrefen.managesessions.domain.GetOtherDeviceSessions
import com.elrefen.messenger.global.FeedbackFactory
import com.elrefen.statistics.analytics.AnalyticsTracker
import java.util.Date
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent2
import unnamed.ApiRequestFormatter
import unnamed.CloseSessionsResult
import unnamed.DeviceInfo
import unnamed.DeviceSession
import unnamed.ManageSessionDependencies
import unnamed.ResourceProvider
import unnamed.SessionItem
import unnamed.SessionPolicy
import unnamed.StringResources

class ManageSessionViewModel(
    private val dependencies: ManageSessionDependencies,
    private val resourceProvider: ResourceProvider,
    private val analytics: AnalyticsTracker,
    private val closeSessionsUseCase: CloseSessionsUseCase,
    private val deviceInfo: DeviceInfo,
    private val getOtherDeviceSessions: GetOtherDeviceSessions,
    private val sessionPolicy: SessionPolicy,
    coroutineContext: CoroutineDispatcher
) : BaseObservable() {

    /**
     * Combined with coroutineContext below to build the scope that every launch here uses.
     */
    private val dispatcher = ApiRequestFormatter.createDispatcher()

    /**
     * When two coroutine contexts are added, the right-hand one wins for equal keys, so elements
     * of coroutineContext replace elements of dispatcher that have the same key.
     */
    private val scope = CoroutineScope(dispatcher + coroutineContext)

    /**
     * Set by loadDeviceSessions from local device data, not from the fetch.
     */
    val currentSession: ObservableField<SessionItem> = ObservableField()

    /**
     * Starts true and is set to false once a fetch ends, whether it succeeds or fails. A later
     * load does not set it back to true.
     */
    val loading = ObservableField(true)

    /**
     * Becomes true only after a successful fetch returns no sessions.
     */
    val empty = ObservableField(false)

    val closeAllEnabled = ObservableField(false)

    val hasOtherSessions = ObservableField(false)

    /**
     * Bound list of the other devices' sessions. Each item carries its own close callback.
     */
    val otherSessions = ObservableArrayList<SessionItem>()

    /**
     * Closes the given sessions in one call and reacts to the result. sessionToClose is null for
     * close-all and the single item otherwise, and it is passed on only so that a connection-error
     * retry repeats the same action.
     */
    private suspend fun closeSelectedSessions(
        sessions: List<SessionItem>,
        sessionToClose: SessionItem?
    ) {
        // Copied first: sessions may be otherSessions itself, which is modified below
        val selectedSessions = ArrayList(sessions)
        // The items are mapped to their sessions and collected into a set, so a list that holds
        // the same session twice sends it only once.
        val closeSessionsResult = closeSessionsUseCase.close(selectedSessions.map { it.session }.toSet())
        when (closeSessionsResult) {
            // A null result means success. Example: closing [A, B] out of [A, B, C] leaves
            // otherSessions as [C]. Items are removed by equality, one call per item.
            null -> {
                for (session in selectedSessions) {
                    otherSessions.remove(session)
                }
            }
            // A general error leaves the list unchanged and shows an alert with no retry.
            CloseSessionsResult.Error -> {
                dependencies.feedbackFactory.showAlert(
                    title = dependencies.resourceProvider.getString(
                        StringResources.manage_sessions_error_unknown_title,
                        *emptyArray<Any>()
                    ),
                    message = dependencies.resourceProvider.getString(StringResources.manage_sessions_error_unknown_message)
                )
            }
            CloseSessionsResult.ConnectionError -> {
                showConnectionError(sessionToClose)
            }
        }
    }

    /**
     * Shows the current device at once, then fetches the other sessions in the background and
     * rebuilds otherSessions from them. It can be called again to reload.
     */
    fun loadDeviceSessions() {
        // Disabled at the start of every load; only a successful fetch with sessions turns it back on.
        closeAllEnabled.set(false)
        // Built only from local device info and the current time, so the current session appears
        // even if the fetch fails.
        val currentDevice = DeviceSession(
            deviceInfo.idProvider.getUniqueDeviceId(),
            DeviceType.SMARTPHONE,
            deviceInfo.nameProvider.getDevicePrettyName(),
            true,
            Date(),
            ""
        )
        // Gets null as the third argument, where fetched items get a close callback, so the
        // current device has no close action.
        currentSession.set(SessionItem(currentDevice, resourceProvider, null))
        scope.launch {
            // The first lambda handles failure and only ends loading; empty and hasOtherSessions
            // keep their previous values in that case.
            getOtherDeviceSessions.fetchOtherSessions().fold({
                loading.set(false)
            }, {
                // Cleared first so that a reload replaces the list rather than appending to it.
                otherSessions.clear()
                otherSessions.addAll(
                    it.map { deviceSession ->
                        SessionItem(deviceSession, resourceProvider, {
                            val closeOneSessionEvent = AnalyticsEvent2("session_management", "close_one_session")
                            analytics.eventTracker.track(closeOneSessionEvent)
                            // Unlike the close-all event, this event is also formatted and sent
                            // through analytics.dispatcher.
                            analytics.dispatcher.dispatch(ApiRequestFormatter.format(closeOneSessionEvent))
                            scope.launch {
                                // sessionPolicy decides whether the confirmation dialog gets a
                                // title.
                                val title = if (sessionPolicy.showTitle()) {
                                    dependencies.resourceProvider.getString(StringResources.manage_sessions_close_session_title)
                                } else {
                                    ""
                                }
                                // Only a POSITIVE answer closes the session; any other result is
                                // tracked as cancel.
                                if (dependencies.feedbackFactory.show(
                                        title = title,
                                        message = dependencies.resourceProvider.getString(
                                            StringResources.manage_sessions_close_session_message,
                                            it.session.deviceName
                                        ),
                                        positiveButtonText = dependencies.resourceProvider.getString(StringResources.manage_sessions_close_confirm),
                                        negativeButtonText = dependencies.resourceProvider.getString(StringResources.cancel)
                                    ) == FeedbackFactory.Result.POSITIVE
                                ) {
                                    analytics.track("close_session")
                                    onCloseSession(it)
                                } else {
                                    analytics.track("cancel")
                                }
                            }
                        })
                    }
                )
                // Set after the list is filled. Example: three sessions give hasOtherSessions
                // true, closeAllEnabled true and empty false; zero sessions give the reverse.
                hasOtherSessions.set(it.isNotEmpty())
                closeAllEnabled.set(it.isNotEmpty())
                empty.set(it.isEmpty())
                loading.set(false)
            })
        }
    }

    /**
     * Closes whatever otherSessions holds at call time, so a retry closes the items still listed.
     * It then shows an indefinite snackbar whose action handler is empty.
     */
    private suspend fun onCloseOthersSession() {
        closeSelectedSessions(otherSessions, null)
        dependencies.snackbars.show(
            StringResources.manage_sessions_close_others_feedback_message
        ).also {
            it.setAction(StringResources.snackbar_close_action) {}
            it.setLength(SnackbarLength.INDEFINITE)
        }
    }

    /**
     * Tracks the tap, then waits for confirmation in the scope. Only POSITIVE leads to closing.
     */
    fun handleCloseOthersSession() {
        analytics.eventTracker.track(AnalyticsEvent2("session_management", "close_all_sessions_tapped"))
        scope.launch {
            val result = dependencies.feedbackFactory.show(
                title = dependencies.resourceProvider.getString(
                    StringResources.manage_sessions_close_other_title,
                    *emptyArray<Any>()
                ),
                message = dependencies.resourceProvider.getString(
                    StringResources.manage_sessions_close_other_message
                ),
                positiveButtonText = dependencies.resourceProvider.getString(
                    StringResources.manage_sessions_close_other_confirm
                ),
                negativeButtonText = dependencies.resourceProvider.getString(
                    StringResources.cancel
                )
            )
            if (result == FeedbackFactory.Result.POSITIVE) {
                analytics.eventTracker.track(
                    AnalyticsEvent2("session_management", "close_all_sessions_confirm", "close_session")
                )
                onCloseOthersSession()
            } else {
                analytics.track("cancel")
            }
        }
    }

    /**
     * Single-session counterpart of onCloseOthersSession. It passes the item as sessionToClose so
     * that a retry targets the same item again.
     */
    private suspend fun onCloseSession(session: SessionItem) {
        closeSelectedSessions(listOf(session), session)
        dependencies.snackbars.show(
            StringResources.manage_sessions_close_other_feedback_message
        ).also {
            it.setAction(StringResources.snackbar_close_action) {}
            it.setLength(SnackbarLength.INDEFINITE)
        }
    }

    /**
     * Here the negative button is the retry button, so NEGATIVE repeats the close and POSITIVE
     * (OK) only dismisses. A retry can fail again and bring this dialog back, and this repeats for
     * as long as the user keeps choosing retry.
     */
    private suspend fun showConnectionError(sessionToClose: SessionItem?) {
        dependencies.feedbackFactory.show(
            title = dependencies.resourceProvider.getString(
                StringResources.manage_sessions_error_connection_title,
                *emptyArray<Any>()
            ),
            message = dependencies.resourceProvider.getString(StringResources.manage_sessions_error_connection_message),
            positiveButtonText = dependencies.resourceProvider.getString(StringResources.dialog_generic_option_ok),
            negativeButtonText = dependencies.resourceProvider.getString(StringResources.generic_retry)
        ).also {
            if (it == FeedbackFactory.Result.NEGATIVE) {
                when (sessionToClose) {
                    // null means the failed call was close-all, so the whole remaining list is
                    // retried.
                    null -> onCloseOthersSession()
                    else -> onCloseSession(sessionToClose)
                }
            }
        }
    }
}
