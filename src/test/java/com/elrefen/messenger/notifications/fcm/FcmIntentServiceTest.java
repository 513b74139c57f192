package com.elrefen.messenger.notifications.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.callarix.android.mimovistar.es.R;
import com.elrefen.apprating.ui.view.AppRatingStarsActivity;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.TestWaits;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Supplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.AppComponent;
import unnamed.AppRatingKeys;
import unnamed.BusinessEventsTracker;
import unnamed.CurrentUser;

/** A push message reaches the main version's FCM service, as the manifest routes it. */
@RunWith(RobolectricTestRunner.class)
public class FcmIntentServiceTest {
    private static final String LINK = "https://app.localhost/app-rating?triggerEvent=push";

    @Test
    public void anMvnoPushShowsItsNotificationWhoseActionOpensItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A push without a title is skipped; the next one is shown.
        push(app, "u-1", "{\"ty\":\"mvno_v2\",\"token\":\"c-1\",\"message\":\"sin titulo\"}");
        push(app, "u-2", "{\"ty\":\"mvno_v2\",\"token\":\"comm:c-2\",\"title\":\"Tu factura\",\"message\":\"Ya puedes verla\",\"url\":\"" + LINK + "\"}");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (long end = System.currentTimeMillis() + 20000; shadowOf(manager).size() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        Notification notification = shown.get(0);
        assertEquals("Tu factura", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        assertEquals("Ya puedes verla", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));

        // Swiping it away reaches the MVNO dismissal receiver, which reports the dismissal of the
        // comm its token names (the part after the colon) as a business event.
        Intent dismissal = shadowOf(notification.deleteIntent).getSavedIntent();
        assertEquals(1, app.getPackageManager().queryBroadcastReceivers(dismissal, 0).size());
        List<String> businessEvents = new CopyOnWriteArrayList<>();
        ((MessengerApplication) app).getInjectionComponent().businessEventsTrackerProvider =
                () -> new BusinessEventsTracker(stat -> businessEvents.add(stat.getName()));
        notification.deleteIntent.send();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("mvno.dismissed"), businessEvents);

        // Its action is the link, through the deep link entry: logged out, the link waits for the main screen.
        Intent action = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DeepLinkingActivity.class.getName(), action.getComponent().getClassName());
        assertEquals(LINK, String.valueOf(action.getData()));
        Robolectric.buildActivity(DeepLinkingActivity.class, action).setup();
        assertEquals("opening it removes it", 0, shadowOf(manager).size());
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals(LINK, String.valueOf(((MessengerApplication) app).getInjectionComponent().pendingDeepLinkProvider.get().store.getUri()));
    }

    @Test
    public void aPushForAnotherAccountThanTheSignedInOneIsSkipped() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ((MessengerApplication) app).getInjectionComponent().currentUserRepositoryProvider.get().setUser(new CurrentUser("user-1"));
        push(app, "u-1", "{\"ty\":\"mvno_v2\",\"token\":\"c-1\",\"title\":\"Para otra cuenta\"}", "user-2");
        push(app, "u-2", "{\"ty\":\"mvno_v2\",\"token\":\"c-2\",\"title\":\"Para esta cuenta\"}", "user-1");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        for (long end = System.currentTimeMillis() + 5000; shadowOf(manager).size() == 0 && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        assertEquals(1, shown.size());
        assertEquals("Para esta cuenta", String.valueOf(shown.get(0).extras.getCharSequence(Notification.EXTRA_TITLE)));
    }

    @Test
    public void aPushInAppMessageWithInAppMessagesOffIsShownAsANotificationOfItsLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean(TweakId.IN_APP_MESSAGES_ENABLED.getKey(), false).commit();
        push(app, "u-1", "{\"ty\":\"push_inapp\",\"silent\":false,\"url\":\"https://app.localhost/inapp/offer\",\"token\":\"comm:t-1\",\"title\":\"Oferta\",\"message\":\"Mirala\"}");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestWaits.waitFor(() -> shadowOf(manager).size() > 0);
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        assertEquals("Oferta", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // Its action is the message's link, marked as a push in-app one, through the deep link entry.
        Intent action = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(DeepLinkingActivity.class.getName(), action.getComponent().getClassName());
        assertEquals("https://app.localhost/inapp/offer?isPushInApp=true", String.valueOf(action.getData()));
    }

    @Test
    public void aPushInAppMessageWithEscapedSlashesInItsLinkIsShownAsANotificationOfTheCleanLink() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean(TweakId.IN_APP_MESSAGES_ENABLED.getKey(), false).commit();
        // The link arrives as https:\/\/app.localhost\/inapp\/offer, its slashes escaped.
        push(app, "u-1", "{\"ty\":\"push_inapp\",\"silent\":false,\"url\":\"https:\\\\/\\\\/app.localhost\\\\/inapp\\\\/offer\",\"token\":\"comm:t-1\",\"title\":\"Oferta\",\"message\":\"Mirala\"}");

        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        TestWaits.waitFor(() -> shadowOf(manager).size() > 0);
        Intent action = shadowOf(shadowOf(manager).getAllNotifications().get(0).contentIntent).getSavedIntent();
        assertEquals("https://app.localhost/inapp/offer?isPushInApp=true", String.valueOf(action.getData()));
    }

    @Test
    public void anAppRatingPushAsksTheBackendWhoseYesOpensTheRatingWithItsThreshold() throws Exception {
        ReplacementBackend backend = new ReplacementBackend();
        try {
            backend.start().serveRpc("Apprating.3.shouldDisplayAppRating",
                    "{\"showNow\":true,\"dialog\":{\"threshold\":4,\"negativeUrl\":\"https://app.localhost/opinion\"}}");
            TestWaits.signIn(backend);
            Robolectric.buildActivity(MainActivity.class).setup();
            Application app = RuntimeEnvironment.getApplication();
            push(app, "u-1", "{\"ty\":\"app_rating\",\"ts\":1700000000}");

            // Three stars are under the answer's threshold: sending opens its negative link.
            Intent screen = ratingScreen(app);
            assertNotNull(screen);
            AppRatingStarsActivity rating = Robolectric.buildActivity(AppRatingStarsActivity.class, screen).setup().get();
            rating.findViewById(R.id.rating_bar_third_star).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            rating.findViewById(R.id.send_button).performClick();
            Intent opened = shadowOf(app).getNextStartedActivity();
            while (opened != null && !"https://app.localhost/opinion".equals(String.valueOf(opened.getData()))) {
                opened = shadowOf(app).getNextStartedActivity();
            }
            assertNotNull(opened);
        } finally {
            backend.stop();
        }
    }

    @Test
    public void anAppRatingPushOfflineOpensTheRatingWhenTheMainScreenNextResumes() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppComponent component = ((MessengerApplication) app).getInjectionComponent();
        component.multiAccountRepositoryProvider.get().accountStore.setAccessToken("access-token");
        component.multiAccountRepositoryProvider.get().setCurrentAccount("user-1", true);
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        push(app, "u-1", "{\"ty\":\"app_rating\",\"ts\":1700000000}");
        TestWaits.waitFor(() -> component.keyValueStorageProvider.get().getBoolean(AppRatingKeys.SHOWN, false));

        Robolectric.buildActivity(MainActivity.class).setup();
        assertNotNull(ratingScreen(app));
    }

    @Test
    public void aConfigChangedPushRenewsTheSessionOnTheBackend() throws Exception {
        ReplacementBackend backend = new ReplacementBackend();
        try {
            backend.start().serveRpc("Auth.3.getSessionInfo", "{}");
            TestWaits.signIn(backend);
            MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
            TestWaits.waitFor(() -> !app.session.renewalInProgress.get());
            long before = sessionInfoRequests(backend);
            push(app, "u-1", "{\"ty\":\"cc\"}");
            TestWaits.waitFor(() -> sessionInfoRequests(backend) > before);
        } finally {
            backend.stop();
        }
    }

    private static long sessionInfoRequests(ReplacementBackend backend) {
        return backend.requests().stream().filter(r -> r.body.contains("Auth.3.getSessionInfo")).count();
    }

    /** The app rating screen's intent, once started (within 20 s), or null. */
    private static Intent ratingScreen(Application app) throws InterruptedException {
        return TestWaits.waitFor((Supplier<Intent>) () -> {
            for (Intent started; (started = shadowOf(app).getNextStartedActivity()) != null; ) {
                if (AppRatingStarsActivity.class.getName().equals(started.getComponent().getClassName())) {
                    return started;
                }
            }
            return null;
        });
    }

    private static void push(Application app, String uuid, String data, String... targetUserId) {
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.getPackageName())
                .putExtra("from", "sender").putExtra("uuid", uuid).putExtra("data", data);
        if (targetUserId.length > 0) {
            push.putExtra("targetUserId", targetUserId[0]);
        }
        assertEquals(FcmIntentService.class.getName(), app.getPackageManager().resolveService(push, 0).serviceInfo.name);
        Robolectric.buildService(FcmIntentService.class, push).create().startCommand(0, 1);
    }
}
