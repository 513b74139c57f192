/*
 * Reads the video ID from the "extra_video_id" extra and hands it, together with a CallbackRunner,
 * to the injected OpenYoutubeAction's openOnWiFi. The activity itself sets no content view.
 */
package com.elrefen.messenger.videoplayer.ui

import android.os.Bundle
import javax.inject.Inject
import unnamed.ActivityComponent2
import unnamed.CallbackRunner
import unnamed.Injectable
import unnamed.LocalizedActivity
import unnamed.NuWrapper
import unnamed.OpenYoutubeAction
import unnamed.AppInjectionComponent

class YoutubePlayerOpenerActivity : LocalizedActivity(), Injectable {

    @Inject
    internal lateinit var openYoutubeAction: OpenYoutubeAction

    override fun createInjector(appInjectionComponent: AppInjectionComponent) =
        (appInjectionComponent as ActivityComponent2).createSettingsComponent(NuWrapper(this))

    /**
     * openYoutubeAction is lateinit, so injection must have filled it before the else branch runs,
     * or the access throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        when (val videoId = intent?.extras?.getString("extra_video_id")) {
            // A null ID throws during onCreate, so the activity never reaches openOnWiFi.
            null -> throw IllegalArgumentException("YoutubePlayerActivity should be started with a videoId")
            else -> {
                val callback = CallbackRunner(this, 2)
                openYoutubeAction.openOnWiFi(videoId, callback)
            }

        }

    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
