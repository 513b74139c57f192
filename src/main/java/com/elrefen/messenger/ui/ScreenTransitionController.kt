/*
 * Records screen views for analytics through a job sink instead of calling the tracker directly.
 * Each entry point wraps a local function that sends a ScreenViewEvent to the tracker in a
 * FunctionJob, then hands the job to the sink with the disk JobConfig. Tracking therefore happens
 * when the sink runs the job. The Screen overload, the String overload and the settings variant
 * differ only in the argument they give ScreenViewEvent.
 */
package com.elrefen.messenger.ui

import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.concurrent.JobConfig
import unnamed.FunctionJob
import unnamed.JobResultSink
import unnamed.ScreenAnalyticsTracker
import unnamed.ScreenViewEvent

class ScreenTransitionController(
        private val screenAnalyticsTracker: ScreenAnalyticsTracker,
        private val jobDispatcher: JobResultSink
) {

    fun onScreenChanged(currentScreen: Screen) {
        fun screenChangedAction() {
            screenAnalyticsTracker.track(ScreenViewEvent(currentScreen))
        }
        // The local function captures currentScreen, so each job reports the screen given to its
        // own call.
        val action = ::screenChangedAction
        val job = FunctionJob(1, action)
        jobDispatcher.execute(JobConfig.disk, job)
    }

    fun onScreenChanged(currentScreen: String) {
        fun screenChangedAction() {
            screenAnalyticsTracker.track(ScreenViewEvent(currentScreen))
        }
        val action = ::screenChangedAction
        val job = FunctionJob(1, action)
        jobDispatcher.execute(JobConfig.disk, job)
    }

    fun onScreenChangedFromSettings(currentScreen: String) {
        fun screenChangedAction() {
            screenAnalyticsTracker.track(ScreenViewEvent(currentScreen))
        }
        val action = ::screenChangedAction
        val job = FunctionJob(1, action)
        jobDispatcher.execute(JobConfig.disk, job)
    }
}
