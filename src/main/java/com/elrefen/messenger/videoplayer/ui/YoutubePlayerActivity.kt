/*
 * Plays the video whose ID must arrive in the "extra_video_id" intent extra. onCreate fails at
 * once without that extra. Otherwise it sets the layout, inflates a custom player UI whose
 * action_bar becomes the toolbar, and configures the window. It then binds the player view and
 * initializes it with a listener that holds this activity and the custom UI root.
 */
package com.elrefen.messenger.videoplayer.ui

import android.os.Bundle
import com.elrefen.messenger.R
import com.elrefen.youtubeplayer.player.YouTubePlayerView
import unnamed.ActivityComponent2
import unnamed.AuthRequest
import unnamed.AuthRequestHandlerActivity
import unnamed.NuWrapper
import unnamed.PlayerInitListener
import unnamed.YoutubePlayerBinder
import unnamed.AppInjectionComponent

class YoutubePlayerActivity : AuthRequest() {

    private lateinit var youTubePlayerView: YouTubePlayerView
    private var videoId: String? = null

    /**
     * The cast throws ClassCastException if the app component is not an ActivityComponent2.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent) =
        (appInjectionComponent as ActivityComponent2).createWebComponent(NuWrapper(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra crashes the launch here, before any view is created.
        videoId = intent?.extras?.getString("extra_video_id")
            ?: throw IllegalArgumentException("YoutubePlayerActivity should be started with a videoId")
        setContentView(R.layout.activity_video_player)
        youTubePlayerView = findViewById(R.id.youtube_player_view)
        // rootView must exist before setToolbar and PlayerInitListener, since both use views
        // inside this custom UI.
        val rootView = youTubePlayerView.inflateCustomPlayerUi(R.layout.youtube_player_ui)
        setToolbar(rootView.findViewById(R.id.action_bar))
        AuthRequestHandlerActivity.configureWindow(this)
        YoutubePlayerBinder.bind(youTubePlayerView)
        // Listens for connectivity changes and starts the player right away when already online
        youTubePlayerView.initialize(PlayerInitListener(this, rootView))
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
