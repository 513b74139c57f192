package com.elrefen.inappmessages.view

import android.app.NotificationManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lordalin.platform.commons.compat.getSerializableCompat
import com.elrefen.deferred.Deferred
import com.elrefen.deferred.PromiseFactory
import com.elrefen.inappmessages.domain.model.InAppMessageId
import com.elrefen.inappmessages.domain.model.PushInAppMessageId
import com.elrefen.inappmessages.pendingtasks.InAppMessagesPendingTaskType
import unnamed.ActivityInappMessageBinding
import unnamed.AuthRequest
import unnamed.Injector
import unnamed.InAppMessageComponent
import unnamed.InAppMessageLoadedCallback
import unnamed.InAppMessageObserver
import unnamed.InAppMessagePresenter
import unnamed.InAppMessageViewModelFactory
import unnamed.LayoutIds
import unnamed.LoginContextHolder
import unnamed.observeField
import unnamed.setGone
import unnamed.AppInjectionComponent

/**
 * Shows one in-app message whose id arrives in the launching intent, and finishes at once when no
 * id is present.
 */
class InAppMessageActivity : AuthRequest() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun createInjector(applicationInjectionComponent: AppInjectionComponent): Injector<InAppMessageActivity> {
        return (applicationInjectionComponent as InAppMessageComponent).activityInjector(LoginContextHolder(this))
    }

    lateinit var viewModel: InAppMessagePresenter
    lateinit var viewModelFactory: InAppMessageViewModelFactory
    lateinit var binding: ActivityInappMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must be bound right after inflation so layout expressions see it before
        // any field changes are observed.
        binding = DataBindingUtil.setContentView<ActivityInappMessageBinding>(this, LayoutIds.activity_inapp_message)
        binding.setViewModel(viewModel)

        val inAppMessageId = intent?.getSerializableCompat("in_app_message_id", InAppMessageId::class.java)
        val shouldShowFullScreenProgress = intent?.getBooleanExtra("should_show_progress", false) ?: false
        val inAppMessagesPendingTaskType = intent?.getSerializableCompat(
            "in_app_messages_pending_task_type",
            InAppMessagesPendingTaskType::class.java
        )

        // With no message id there is nothing to load, so the activity closes instead of showing
        // an empty screen.
        if (inAppMessageId != null) {
            // Observation starts before the id and progress flag are set, so the observer sees the
            // message once loading fills it.
            observeField(viewModel.message, InAppMessageObserver(this))
            viewModel.inAppMessageId = inAppMessageId
            viewModel.shouldShowProgress = shouldShowFullScreenProgress
            if (inAppMessageId is PushInAppMessageId) {
                // Dismiss the push notification that opened this message
                inAppMessageId.notificationId?.let { notificationId ->
                    val id = notificationId.toInt()
                    val notificationTag = inAppMessageId.notificationTag
                    val notificationManager = viewModel.notificationManagerHolder.value as NotificationManager
                    // A tagged notification is matched by tag and id together, so cancelling by id
                    // alone would leave it showing.
                    if (notificationTag != null) {
                        notificationManager.cancel(notificationTag, id)
                    } else {
                        notificationManager.cancel(id)
                    }
                }
                inAppMessageId.trackingData?.let { trackingData ->
                    viewModel.pushTracker.track(trackingData)
                }
            }
            // The loaded callback runs on the UI executor because it touches views and the view
            // model.
            Deferred.done(
                viewModel.loadMessage(inAppMessageId),
                PromiseFactory.Ui.executor,
                InAppMessageLoadedCallback(viewModel, inAppMessagesPendingTaskType)
            )
        } else {
            finish()
        }

        // The container starts hidden whatever the branch; the loaded callback is expected to
        // reveal it.
        binding.inappContainer.setGone()
    }
}
