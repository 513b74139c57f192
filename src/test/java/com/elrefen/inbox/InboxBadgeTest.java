/*
 * Checks the unseen-notifications badge that the main screen's web page reads through its
 * JavaScript bridge. openPage starts the backend, serves an HTML page and a single landing web tab
 * pointing at it, signs in and brings the process to the foreground. It then finds the WebView
 * that loaded that URL. Each push is fed to the messaging service as an FCM intent, and
 * assertBadge keeps asking the bridge until the last script run in the page carries the expected
 * counter. The pushes run in order, so each expected counter follows from the previous push.
 */
package com.elrefen.inbox;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;
import unnamed.AppComponent;
import unnamed.WebBridge;

/**
 * The inbox is a page of the main screen's web section; the app keeps its unseen-notifications
 * badge, which the inbox push ("notification_inbox") updates and the page reads through the bridge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class InboxBadgeTest {
    /**
     * Started only inside openPage, not in a setup method; tearDown stops it either way.
     */
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anInboxPushUpdatesTheBadgeThePageReads() throws Exception {
        WebView page = openPage();

        // REFRESH with a counter sets the badge to 4; each push gets its own uuid.
        push("{\"ty\":\"notification_inbox\",\"notificationId\":31,\"status\":\"REFRESH\",\"unseenNotificationCounter\":4}", "inbox-1");
        assertBadge(page, "\"unseenNotificationCounter\":4");

        // All seen: the badge goes back to zero.
        push("{\"ty\":\"notification_inbox\",\"status\":\"ALL_SEEN\"}", "inbox-2");
        assertBadge(page, "\"unseenNotificationCounter\":0");
        // CONSUMED carries its own counter, which replaces the zero left by ALL_SEEN.
        push("{\"ty\":\"notification_inbox\",\"status\":\"CONSUMED\",\"unseenNotificationCounter\":2}", "inbox-4");
        assertBadge(page, "\"unseenNotificationCounter\":2");
    }

    /** The push as FCM hands it to the app's messaging service. */
    private static void push(String data, String uuid) {
        // The payload JSON goes in the data extra, in the form the messaging service receives from
        // FCM.
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("data", data).putExtra("uuid", uuid);
        Robolectric.buildService(FcmIntentService.class, message).create().startCommand(0, 1);
    }

    /** The page asks for the badge (again while the push is on its way) until the app answers with the counter. */
    private static void assertBadge(WebView page, String counter) throws InterruptedException {
        // A one-element array lets the lambda update the last request time; starting at zero makes
        // the first poll send a request at once.
        long[] asked = {0};
        String answer = waitFor(() -> {
            String script = shadowOf(page).getLastEvaluatedJavascript();
            // The app answers by running a script in the page; an earlier answer with another
            // counter does not match, so polling goes on.
            if (script != null && script.contains(counter)) {
                return script;
            }
            // Sends at most one request every 200 ms, since the push may still be in flight and an
            // earlier answer may carry the old counter.
            if (System.currentTimeMillis() - asked[0] > 200) {
                asked[0] = System.currentTimeMillis();
                ((WebBridge) shadowOf(page).getJavascriptInterface("elrefenWebView"))
                        .postMessage("{\"id\":\"" + asked[0] + "\",\"type\":\"GET_UNSEEN_NOTIFICATIONS_BADGE\"}");
            }
            return null;
        });
        assertNotNull("no badge " + counter + "; last script: " + shadowOf(page).getLastEvaluatedJavascript(), answer);
        // The matching script must be the answer to the badge request, not some other message that
        // happens to contain the counter.
        assertTrue(answer, answer.contains("GET_UNSEEN_NOTIFICATIONS_BADGE"));
    }

    /** Logged in, the main screen shows the landing tab, whose web section loads the server's page. */
    private WebView openPage() throws Exception {
        backend.start();
        String pageUrl = backend.baseUrl() + "/inbox";
        backend.serve("/inbox", new ReplacementBackend.Answer(200, "text/html", "<html><body>Buzón</body></html>"));
        // A single tab marked landing, whose web functionality points at the served page.
        backend.serveRpc("AppTabsAgent.1.getTabs", "{\"tabs\":[{\"id\":\"start\",\"isLanding\":true,"
                + "\"functionality\":{\"*type\":\"AppTabsAgent.1.WebFunctionality\",\"url\":\"" + pageUrl + "\"},"
                + "\"deeplinks\":[],\"topNavbar\":{\"leftActions\":[],\"rightActions\":[]},"
                + "\"bottomNavbar\":{\"iconEnum\":\"ICON_HOME\",\"title\":{\"text\":\"Inicio\",\"showText\":true}}}]}");
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        AppComponent component = application.getInjectionComponent();
        AccountRepository2 accounts = component.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        // Limits the allowed domains to the loopback host 127.0.0.1.
        component.allowedDomainsRepositoryProvider.get().domains = Collections.singletonList("127.0.0.1");
        // Announces user-1 as the current account to its listeners.
        component.accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.of("user-1"));
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Here waitFor waits for a non-null value, so the highway check is turned into TRUE or
        // null.
        assertNotNull(waitFor(() -> backend.openHighways() > 0 ? Boolean.TRUE : null));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tabs fetch once the main screen is set up; the page is then searched for until
        // a web view has loaded its URL.
        component.getBottomNavBarTabsTaskProvider.get().execute();
        WebView page = waitFor(() -> findWebView(activity.getWindow().getDecorView(), pageUrl));
        assertNotNull("no web view loaded " + pageUrl, page);
        return page;
    }

    /**
     * Depth-first search of the view tree for the WebView whose last loaded URL equals the page
     * URL, so other web views are skipped; it returns null when none matches.
     */
    private static WebView findWebView(View view, String url) {
        if (view instanceof WebView && url.equals(shadowOf((WebView) view).getLastLoadedUrl())) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((ViewGroup) view).getChildAt(i), url);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
