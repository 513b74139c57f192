/*
 * Hosts the app update screen. onCreate passes the intent to handleIntent, shows AppUpdateScreen
 * only if the intent was accepted, and then closes the activity whenever the view model's state
 * says the screen should not show. handleIntent serves both the first intent and later ones from
 * onNewIntent, and it finishes the activity when the update data is missing or a boolean extra is
 * set. onResume reports the soft or hard variant to tracking from the current state. viewModel and
 * setContentWithNovumTheme are lateinit and are not assigned here, so they must be set before
 * onCreate reaches them.
 */
package com.elrefen.messenger.appupdate.ui

import android.content.Intent
import android.os.Bundle
import androidx.activity.addCallback
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.lordalin.platform.commons.compat.getSerializableCompat
import com.elrefen.appupdate.domain.model.AppUpdateData
import com.elrefen.commons.analytics.Screen
import kotlinx.coroutines.launch
import unnamed.AppUpdateScreen
import unnamed.AppUpdateViewModel
import unnamed.ActivityComponent2
import unnamed.AppInjectionComponent
import unnamed.AuthRequest
import unnamed.InjectableScreen
import unnamed.ValueSink
import unnamed.NuWrapper
import unnamed.Injectable
import unnamed.ThemedContentSetter
import unnamed.setAppUpdateData

class AppUpdateActivity : AuthRequest(), InjectableScreen, Injectable {

    /**
     * The cast assumes the application component is an ActivityComponent2; any other type throws
     * ClassCastException.
     */
    override fun createInjector(
        applicationInjectionComponent: AppInjectionComponent,
    ): ValueSink<*> =
        (applicationInjectionComponent as ActivityComponent2)
            .createNotificationComponent(NuWrapper(this))

    lateinit var viewModel: AppUpdateViewModel
    lateinit var setContentWithNovumTheme: ThemedContentSetter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A rejected intent has already called finish, so no content is set for it.
        if (handleIntent(intent)) {
            setContentWithNovumTheme(this) {
                AppUpdateScreen(
                    component = viewModel,
                )
            }

            // Checks the current value once, before the collector below is launched.
            val state = viewModel.uiState.value
            if (state != null && state.shouldShow.not()) finish()
        }

        // Back always finishes the activity instead of the default back handling.
        onBackPressedDispatcher.addCallback(this) { finish() }

        // Keeps watching the state for the life of the activity, so a later change to shouldShow
        // false also closes it.
        lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                if (state != null && state.shouldShow.not()) finish()
            }
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        val state = viewModel.uiState.value
        // Only the soft variant gets this extra tracker call; the hard variant is reported only
        // through trackScreen below.
        if (state != null && state.isSoftUpdate) {
            viewModel.screenTracker.trackSoftUpdate()
        }

        lifecycleScope.launch {
            screenAwareView.trackScreen(
                when (viewModel.uiState.value?.isSoftUpdate) {
                    true -> Screen.APP_UPDATE_SOFT
                    false -> Screen.APP_UPDATE_HARD
                    else -> return@launch
                },
            )
        }
    }

    fun handleIntent(intent: Intent): Boolean {
        val updateData = intent.getSerializableCompat(
            "extra_app_update",
            AppUpdateData::class.java,
        )
        val isUpdateParameterPresent =
            intent.getBooleanExtra("so_long_and_thanks_for_all_the_fish", false)

        // Either the flag extra or missing data rejects the intent, and it returns false so
        // onCreate skips setting content.
        if (isUpdateParameterPresent || updateData == null) {
            finish()
            return false
        }

        // Runs in the view model's scope rather than the activity's and is not awaited, so true is
        // returned before the data is applied.
        viewModel.viewModelScope.launch {
            viewModel.setAppUpdateData(updateData)
        }
        return true
    }
}
