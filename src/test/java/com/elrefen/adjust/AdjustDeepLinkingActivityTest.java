package com.elrefen.adjust;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An attribution link, rewritten onto the app's own host, goes the way of the app's deep links. */
@RunWith(RobolectricTestRunner.class)
public class AdjustDeepLinkingActivityTest {

    @Test
    public void anAttributionLinkOpensTheScreenOfTheSameLinkOnTheAppsHost() {
        Application app = RuntimeEnvironment.getApplication();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("campaign://account-recovery?utm_campaign=spring"))
                .setClass(app, AdjustDeepLinkingActivity.class);

        AdjustDeepLinkingActivity activity = Robolectric.buildActivity(AdjustDeepLinkingActivity.class, link).setup().get();

        assertTrue(activity.isFinishing());
        // Logged out, the account recovery link's handler opens the login start.
        assertEquals(LoginStartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
