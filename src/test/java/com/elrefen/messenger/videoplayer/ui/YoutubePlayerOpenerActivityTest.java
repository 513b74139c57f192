/*
 * Drives a video deep link through three activities under Robolectric. Each started intent is read
 * from a shadow and handed to the next activity controller, so the video id can be traced from the
 * link path to the player. The first test signs a user in and reports an active Wi-Fi network
 * before anything is built. The second shows that an opener built without a video id throws on
 * create.
 */
package com.elrefen.messenger.videoplayer.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkInfo;

import unnamed.AccountRepository2;

/** A YouTube link opens the video's opener, which hands the video to the app's player on Wi-Fi. */
@RunWith(RobolectricTestRunner.class)
public class YoutubePlayerOpenerActivityTest {

    @Test
    public void theYoutubeLinkOpensTheVideoInThePlayer() {
        Application app = RuntimeEnvironment.getApplication();
        // Token and current account are set on the repository instance that the app's injection
        // component provides, which gives the signed-in state the link is routed under.
        AccountRepository2 accounts = ((MessengerApplication) app).getInjectionComponent().multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        // A connected Wi-Fi network is made the active one before any activity is built, so it is
        // already in place when the opener is created.
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.localhost/youtube/vid-42"))
                .setPackage(app.getPackageName());
        Robolectric.buildActivity(DeepLinkingActivity.class, link).setup();
        Intent opener = shadowOf(app).getNextStartedActivity();
        assertEquals(YoutubePlayerOpenerActivity.class.getName(), opener.getComponent().getClassName());
        // The video id extra comes from the last path segment of the link: vid-42 from
        // /youtube/vid-42.
        assertEquals("vid-42", opener.getStringExtra("extra_video_id"));

        // Only create() runs; the opener must start the player and finish within onCreate, without
        // reaching start or resume.
        YoutubePlayerOpenerActivity openerScreen = Robolectric.buildActivity(YoutubePlayerOpenerActivity.class, opener).create().get();
        Intent player = shadowOf(openerScreen).getNextStartedActivity();
        assertEquals(YoutubePlayerActivity.class.getName(), player.getComponent().getClassName());
        assertEquals("vid-42", player.getStringExtra("extra_video_id"));
        assertTrue(openerScreen.isFinishing());

        // The player intent is passed on unchanged, so vid-42 reaches the player, which must stay
        // open and show its progress view after full setup.
        YoutubePlayerActivity playerScreen = Robolectric.buildActivity(YoutubePlayerActivity.class, player).setup().get();
        assertFalse(playerScreen.isFinishing());
        assertNotNull(playerScreen.findViewById(com.callarix.android.mimovistar.es.R.id.youtube_player_progress));
    }

    @Test
    public void anOpenerWithoutAVideoIdFails() {
        // An empty intent has no video id extra, so create must throw IllegalArgumentException;
        // create is passed as a method reference so that assertThrows catches it.
        ActivityController<YoutubePlayerOpenerActivity> opener = Robolectric.buildActivity(YoutubePlayerOpenerActivity.class, new Intent());
        assertThrows(IllegalArgumentException.class, opener::create);
    }
}
