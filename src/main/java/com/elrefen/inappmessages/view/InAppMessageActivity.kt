package com.elrefen.inappmessages.view

import android.app.NotificationManager
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import com.lordalin.platform.commons.compat.getSerializableCompat
import com.elrefen.inappmessages.domain.model.InAppMessageId
import com.elrefen.inappmessages.domain.model.PushInAppMessageId
import com.elrefen.inappmessages.pendingtasks.InAppMessagesPendingTaskType
import com.elrefen.inappmessages.viewmodel.InAppMessageViewModel
import unnamed.ActivityInappMessageBinding
import unnamed.AppComponent
import unnamed.AuthRequest
import unnamed.Injector
import unnamed.InAppMessageViewModelFactory
import unnamed.LoginContextHolder
import unnamed.R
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
        return (applicationInjectionComponent as AppComponent).inAppMessageActivityInjector(LoginContextHolder(this))
    }

    lateinit var viewModel: InAppMessageViewModel
    lateinit var viewModelFactory: InAppMessageViewModelFactory
    lateinit var binding: ActivityInappMessageBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must be bound right after inflation so layout expressions see it before
        // any field changes are observed.
        binding = DataBindingUtil.setContentView<ActivityInappMessageBinding>(this, R.layout.activity_inapp_message)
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
            // The binding shows the message once loading fills the view model's field.
            if (inAppMessageId is PushInAppMessageId) {
                // Dismiss the push notification that opened this message
                inAppMessageId.notificationId?.let { notificationId ->
                    val id = notificationId.toInt()
                    val notificationTag = inAppMessageId.notificationTag
                    val notificationManager = getSystemService(NotificationManager::class.java)
                    // A tagged notification is matched by tag and id together, so cancelling by id
                    // alone would leave it showing.
                    if (notificationTag != null) {
                        notificationManager.cancel(notificationTag, id)
                    } else {
                        notificationManager.cancel(id)
                    }
                }
            }
            // The view model tracks a push message's opening, loads the message and, once it
            // settles, completes the pending task that opened the screen.
            viewModel.onCreate(inAppMessageId, shouldShowFullScreenProgress, inAppMessagesPendingTaskType)
        } else {
            finish()
        }

        // The container starts hidden whatever the branch; the navigator reveals it once the
        // message or its error is ready.
        binding.inappContainer.setGone()
    }
}
