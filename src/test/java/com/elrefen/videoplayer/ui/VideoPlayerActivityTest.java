/*
 * Builds the video player screen from an intent holding a url and a start position, then checks
 * the player the screen holds. The player is attached to the player view, prepared with that url
 * at that position, and set to play. Pausing the activity clears playWhenReady, and stopping and
 * destroying it releases the player. A screen built without a url throws IllegalArgumentException
 * during create.
 */
package com.elrefen.videoplayer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.ui.PlayerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The video player screen plays the intent's url from its position, and stops with the screen. */
@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    @Test
    public void theScreenPlaysTheUrlFromItsPosition() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class)
                .putExtra("url", "https://app.localhost/video.mp4").putExtra("position", 1500L);
        // setup() runs create, start and resume, so the player exists and is prepared before the
        // checks.
        ActivityController<VideoPlayerActivity> controller = Robolectric.buildActivity(VideoPlayerActivity.class, intent).setup();
        VideoPlayerActivity screen = controller.get();
        SimpleExoPlayer player = (SimpleExoPlayer) screen.player;

        assertSame(player, ((PlayerView) screen.findViewById(com.callarix.android.mimovistar.es.R.id.player_view)).getPlayer());
        assertEquals("https://app.localhost/video.mp4", player.mediaSource.getMediaItem().uri.toString());
        // The position extra is in milliseconds, so playback starts 1.5 s in.
        assertEquals(1500L, player.positionMs);
        assertTrue(player.prepared && player.playWhenReady);

        // Pausing keeps the player but stops it wanting to play.
        controller.pause();
        assertFalse(player.playWhenReady);
        // The release only shows after destroy.
        controller.stop().destroy();
        assertTrue(player.released);
    }

    @Test
    public void aScreenWithoutAUrlFails() {
        ActivityController<VideoPlayerActivity> screen = Robolectric.buildActivity(VideoPlayerActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoPlayerActivity.class));
        // buildActivity alone doesn't run onCreate, so the failure has to come from create with
        // the url missing.
        assertThrows(IllegalArgumentException.class, screen::create);
    }
}
