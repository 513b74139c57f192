/*
 * Drives an in-app message screen by exposing its state as data-binding observables that the
 * layout reads. `onCreate` stores the message id and refresh flag, reports push tracking data for
 * push-originated ids, then loads the message through `getMessage`. `getMessage` fetches from the
 * repository and, on the main UI context, either publishes the message and records analytics or
 * fills the error title, body and flags. `onRetryGetMessage` reuses the stored id, so it must only
 * be called after `onCreate`; otherwise the `lateinit` `messageId` throws.
 */
package com.elrefen.inappmessages.viewmodel

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.deferred.then
import com.elrefen.inappmessages.domain.model.GetMessageError
import com.elrefen.inappmessages.domain.model.InAppMessageId
import com.elrefen.inappmessages.domain.model.PushInAppMessageId
import com.elrefen.inappmessages.pendingtasks.InAppMessagesPendingTaskType
import com.elrefen.pendingtasks.domain.TaskType
import unnamed.ApiProvider
import unnamed.ExecutorProvider
import unnamed.InAppMessageStore
import unnamed.InAppNavigator
import unnamed.MarkPendingTaskAsCompleted
import unnamed.ModuleMessage
import unnamed.R
import unnamed.ResourceProvider
import unnamed.ScreenAnalyticsTracker

class InAppMessageViewModel(
  val messageUseCase: ApiProvider,
  val navigator: InAppNavigator,
  val pendingTaskScheduler: MarkPendingTaskAsCompleted,
  val resourceProvider: ResourceProvider,
  val messageStore: InAppMessageStore,
  val pushTrackingHandler: ExecutorProvider,
  val screenAnalyticsTracker: ScreenAnalyticsTracker
) {

  val message: ObservableField<ModuleMessage> = ObservableField()
  val isLoading: ObservableBoolean = ObservableBoolean(false)
  val showError: ObservableBoolean = ObservableBoolean(false)
  /**
   * Starts true; only a `GENERIC_ERROR` sets it false, and a `CONNECTION_ERROR` sets it back to
   * true.
   */
  val isRetryable: ObservableBoolean = ObservableBoolean(true)
  val hasError: ObservableBoolean = ObservableBoolean(false)
  val title: ObservableField<String> = ObservableField("")
  val body: ObservableField<String> = ObservableField("")
  /**
   * Read only by `getMessage`, which copies it into `isLoading` and `hasError` at the start of
   * every load, including retries.
   */
  private var forceRefresh = false

  private lateinit var messageId: InAppMessageId

  /**
   * Both callbacks run on the main UI context because they write observables bound to the view,
   * and the returned promise lets callers add a `then` step.
   */
  private fun getMessage(id: InAppMessageId): Promise<ModuleMessage, GetMessageError, Unit> {
    isLoading.set(forceRefresh)
    hasError.set(forceRefresh)
    return messageUseCase.repository.getPendingModuleMessageById(id)
      .onDone(ExecutionContext.Ui.Main) { message ->
        navigator.showMessage(messageId, false)
        screenAnalyticsTracker.screenName = message.trackingKey
        // Tracks only when the index is positive. For example, index 2 with tracking key K sends
        // "InAppMessages/K/2". An index of 0 or less sends nothing but still sets the screen name.
        screenAnalyticsTracker.screenIndex.takeIf { it > 0 }?.let { screenId ->
          screenAnalyticsTracker.tracker.track(
            "InAppMessages/${message.trackingKey}/$screenId")
        }
        hasError.set(false)
        this.message.set(message)
      }.onFail(ExecutionContext.Ui.Main) { error ->
        if (!hasError.get()) hasError.set(true)
        // Only the two listed errors change the title, body and flags. Any other error value only
        // leaves `hasError` true.
        when (error) {
          GetMessageError.GENERIC_ERROR -> {
            title.set(resourceProvider.getString(R.string.in_app_messages_content_unavailable_error_title))
            body.set(resourceProvider.getString(R.string.in_app_messages_content_unavailable_error_description))
            showError.set(true)
            isRetryable.set(false)
            // A generic error is not retryable, so the screen is shown at once with the
            // unavailable text.
            navigator.showMessage(messageId, false)
          }
          GetMessageError.CONNECTION_ERROR -> {
            title.set(resourceProvider.getString(R.string.error_connection_not_available_title))
            body.set(resourceProvider.getString(R.string.error_connection_not_available_body))
            showError.set(true)
            isRetryable.set(true)
          }
          else -> {
          }
        }
      }
  }

  fun onCreate(messageId: InAppMessageId,
    forceRefresh: Boolean,
    inAppMessagesPendingTaskType: InAppMessagesPendingTaskType?) {
    this.messageId = messageId
    this.forceRefresh = forceRefresh
    // Only push-originated ids are tracked as a push opened; the screen dismisses their
    // notification.
    (messageId as? PushInAppMessageId)?.trackingData?.let { trackingData ->
      pushTrackingHandler.onResult(trackingData)
    }
    getMessage(messageId)
      .then(ExecutionContext.Ui.Main) { _, _, _ ->
        isLoading.set(false)
        // Each pending-task type maps to the `TaskType` of the same name. A null or any other
        // value marks nothing completed.
        when (inAppMessagesPendingTaskType) {
          InAppMessagesPendingTaskType.IN_APP_ASYNC_PENDING_MESSAGES -> pendingTaskScheduler(TaskType.IN_APP_ASYNC_PENDING_MESSAGES)
          InAppMessagesPendingTaskType.IN_APP_WELCOME_MESSAGES -> pendingTaskScheduler(TaskType.IN_APP_WELCOME_MESSAGES)
          InAppMessagesPendingTaskType.PUSH_IN_APP_MESSAGES -> pendingTaskScheduler(TaskType.PUSH_IN_APP_MESSAGES)
          else -> {
          }
        }
      }
  }

  /**
   * Hides the current error before reloading with the same id. Unlike `onCreate`, it completes no
   * pending task.
   */
  fun onRetryGetMessage() {
    showError.set(false)
    getMessage(messageId).then(ExecutionContext.Ui.Main) { _, _, _ ->
      isLoading.set(false)
    }
  }
}
