package com.elrefen.messenger;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;

import com.elrefen.messenger.notifications.domain.NotificationChannel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppStartupSignal;

/** The app as Android starts it: the manifest names MessengerApplication, whose onCreate runs before each test. */
@RunWith(RobolectricTestRunner.class)
public class MessengerApplicationStartTest {
    @Test
    public void onCreateRunsToTheEndAndCreatesTheNotificationChannels() {
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        assertNotNull(AppStartupSignal.started.getValue());
        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        for (NotificationChannel channel : NotificationChannel.values()) {
            assertNotNull(channel.getId(), notifications.getNotificationChannel(channel.getId()));
        }
    }

    @Test
    public void itsLifecycleCallbacksSeeAnActivityStart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The tapjacking callback guards each created activity's window.
        assertTrue(activity.getWindow().getDecorView().getFilterTouchesWhenObscured());
    }
}
