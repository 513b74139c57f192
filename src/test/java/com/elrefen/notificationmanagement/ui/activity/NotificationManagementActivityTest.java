/*
 * Checks that the package manager resolves the notification-preferences launcher intent to
 * NotificationManagementActivity, then runs that activity with the same intent and inspects what
 * it starts. A user is signed in first through the injected account repository. The activity must
 * finish and hand off to WebViewActivity with a web configuration whose default URL is the app's
 * notifications-management link.
 */
package com.elrefen.notificationmanagement.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.web.ui.WebUIConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The system's notification page opens the app's notification settings through this screen. */
@RunWith(RobolectricTestRunner.class)
public class NotificationManagementActivityTest {

    @Test
    public void theSystemsLinkOpensTheAppsNotificationsLinkInTheWebViewAndCloses() {
        Application app = RuntimeEnvironment.getApplication();
        unnamed.AccountRepository2 accounts = ((MessengerApplication) app).getInjectionComponent().multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);

        // ACTION_MAIN with the notification-preferences category, limited to the app's own
        // package, can resolve only to an activity declared in this app.
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Notification.INTENT_CATEGORY_NOTIFICATION_PREFERENCES).setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(NotificationManagementActivity.class.getName(), target.activityInfo.name);

        // setup() runs create, start and resume; by the end of it the activity must already have
        // called finish.
        NotificationManagementActivity activity = Robolectric.buildActivity(NotificationManagementActivity.class, intent).setup().get();
        assertTrue(activity.isFinishing());
        Intent next = shadowOf(app).getNextStartedActivity();
        // With no link configured, the app's own notifications link opens in its web view.
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        // The extra is cast to WebUIConfiguration, and its default URL must be the
        // notifications-management link on the test host.
        assertEquals("https://app.localhost/link/notifications-management",
                ((WebUIConfiguration) next.getExtras().get("extra_ui_configuration")).getDefaultUrl());
    }
}
