/*
 * Plays one video named by the launching intent using an injected ExoPlayer and media source
 * factory. onCreate binds the player to its view, loads the source, seeks to any passed position
 * and prepares it; pause and post-resume toggle playback, and destroy releases the player.
 */
package com.elrefen.videoplayer.ui

import android.net.Uri
import android.os.Bundle
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.ui.PlayerView
import javax.inject.Inject
import unnamed.ActivityModule
import unnamed.AppInjectionComponent
import unnamed.ApplicationComponent
import unnamed.BaseActivity
import unnamed.ComponentBuilder
import unnamed.Layouts
import unnamed.MediaSourceFactory
import unnamed.ViewIds

/**
 * Activity for the video player
 */
class VideoPlayerActivity : BaseActivity() {

    @Inject
    lateinit var player: ExoPlayer
    @Inject
    lateinit var mediaSourceFactory: MediaSourceFactory

    /**
     * Assumes the application component is an ApplicationComponent; any other type throws
     * ClassCastException.
     */
    override fun createInjector(appInjectionComponent: AppInjectionComponent): ComponentBuilder<VideoPlayerActivity> =
            (appInjectionComponent as ApplicationComponent).createVideoPlayerComponent(ActivityModule(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Layouts.screen_video_player)

        setToolbar(findViewById(ViewIds.action_bar))
        if (getToolbarActionBar() != null) {
            upButtonEnabled = true
            val upArrow = null
            showUpButton(true, upArrow)
        }

        // Creation fails with an exception if no url extra is given.
        val videoUrl = intent.getStringExtra("url") ?: throw IllegalArgumentException("A url should be provided")
        // The default of 0 skips the seek below.
        val currentPosition = intent.getLongExtra("position", 0L)

        findViewById<PlayerView>(ViewIds.player_view).player = player

        //initialize media source
        player.setMediaSource(mediaSourceFactory.createMediaSource(MediaItem.Builder().apply { setUri(Uri.parse(videoUrl)) }.build()))

        if (currentPosition > 0) {
            // Seeking before prepare starts loading at the offset, e.g. 30000 begins 30 seconds
            // in.
            player.seekTo(currentPosition)
        }
        player.prepare()
    }

    /**
     * Release player
     */
    override fun onDestroy() {
        super.onDestroy()
        player.release()
    }

    override fun onPause() {
        super.onPause()
        player.setPlayWhenReady(false)
    }

    override fun onPostResume() {
        super.onPostResume()
        // Set true on each return to the foreground, so playback starts once prepared.
        player.setPlayWhenReady(true)
    }

}
