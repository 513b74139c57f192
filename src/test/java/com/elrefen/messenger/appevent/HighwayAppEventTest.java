package com.elrefen.messenger.appevent;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.messenger.MessengerApplication;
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
 * An app event the backend pushes over the highway, under the capability version the app registers
 * ("appEvents.2.onEvent"), reaches its handler: the inbox event's counter becomes the badge that the
 * inbox page reads through the bridge.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class HighwayAppEventTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anInboxEventOnTheHighwayReachesThePageBadge() throws Exception {
        WebView page = openPage();
        WebBridge bridge = (WebBridge) shadowOf(page).getJavascriptInterface("elrefenWebView");

        backend.pushMessage("{\"jsonrpc\":\"2.0\",\"id\":7,\"method\":\"appEvents.2.onEvent\",\"params\":{\"uuid\":\"ev-1\","
                + "\"type\":\"notification_inbox\",\"payload\":{\"notificationId\":31,\"status\":\"REFRESH\",\"unseenNotificationCounter\":5}}}");

        long[] asked = {0};
        assertNotNull("no badge; last script: " + shadowOf(page).getLastEvaluatedJavascript(), waitFor(() -> {
            String script = shadowOf(page).getLastEvaluatedJavascript();
            if (script != null && script.contains("GET_UNSEEN_NOTIFICATIONS_BADGE") && script.contains("\"unseenNotificationCounter\":5")) {
                return script;
            }
            if (System.currentTimeMillis() - asked[0] > 200) {
                asked[0] = System.currentTimeMillis();
                bridge.postMessage("{\"id\":\"" + asked[0] + "\",\"type\":\"GET_UNSEEN_NOTIFICATIONS_BADGE\"}");
            }
            return null;
        }));
    }

    /** Signed in, the main screen's landing tab loads the server's page; the highway is open. */
    private WebView openPage() throws Exception {
        backend.start();
        String pageUrl = backend.baseUrl() + "/inbox";
        backend.serve("/inbox", new ReplacementBackend.Answer(200, "text/html", "<html><body>Buzón</body></html>"));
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
        component.allowedDomainsRepositoryProvider.get().domains = Collections.singletonList("127.0.0.1");
        component.accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.of("user-1"));
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        assertNotNull(waitFor(() -> backend.openHighways() > 0 ? Boolean.TRUE : null));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        component.getBottomNavBarTabsTaskProvider.get().execute();
        WebView page = waitFor(() -> findWebView(activity.getWindow().getDecorView(), pageUrl));
        assertNotNull("no web view loaded " + pageUrl, page);
        return page;
    }

    private static WebView findWebView(View view, String url) {
        if (view instanceof WebView && url.equals(shadowOf((WebView) view).getLastLoadedUrl())) {
            return (WebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = findWebView(((ViewGroup) view).getChildAt(i), url);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
