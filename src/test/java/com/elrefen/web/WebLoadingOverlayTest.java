package com.elrefen.web;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.messenger.web.ui.WebLoadingOverlayActivity;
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
 * A page of the main screen's web section shows the full-page loading overlay over itself
 * (SHOW_LOADING_OVERLAY) and hides it again (HIDE_LOADING_OVERLAY), which the app answers once the
 * overlay screen has closed.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class WebLoadingOverlayTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void thePageShowsTheLoadingOverlayAndItsHideClosesIt() throws Exception {
        WebView page = openPage();

        bridge(page).postMessage("{\"id\":\"70\",\"type\":\"SHOW_LOADING_OVERLAY\",\"payload\":{}}");

        String shown = waitForAnswer(page, "\"id\":\"70\"");
        assertTrue(shown, shown.contains("\"type\":\"SHOW_LOADING_OVERLAY\"") && !shown.contains("\"ERROR\""));
        Intent started = waitFor(() -> {
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return next != null && next.getComponent() != null
                    && WebLoadingOverlayActivity.class.getName().equals(next.getComponent().getClassName()) ? next : null;
        });
        assertNotNull("the overlay screen was not started", started);
        WebLoadingOverlayActivity overlay = Robolectric.buildActivity(WebLoadingOverlayActivity.class, started).setup().get();
        assertNotNull(waitFor(() -> findText(overlay.getWindow().getDecorView(), "Cargando tu información…")));
        assertFalse(overlay.isFinishing());

        bridge(page).postMessage("{\"id\":\"71\",\"type\":\"HIDE_LOADING_OVERLAY\"}");

        String hidden = waitForAnswer(page, "\"id\":\"71\"");
        assertTrue(overlay.isFinishing());
        assertEquals(hidden, -1, hidden.indexOf("\"ERROR\""));
    }

    private static WebBridge bridge(WebView page) {
        return (WebBridge) shadowOf(page).getJavascriptInterface("elrefenWebView");
    }

    private static String waitForAnswer(WebView page, String id) throws InterruptedException {
        String answer = waitFor(() -> {
            String script = shadowOf(page).getLastEvaluatedJavascript();
            return script != null && script.contains(id) ? script : null;
        });
        assertNotNull("no answer with " + id + "; last script: " + shadowOf(page).getLastEvaluatedJavascript(), answer);
        return answer;
    }

    /** Logged in, the main screen shows the landing tab, whose web section loads the server's page. */
    private WebView openPage() throws Exception {
        backend.start();
        String pageUrl = backend.baseUrl() + "/home";
        backend.serve("/home", new ReplacementBackend.Answer(200, "text/html", "<html><body>Inicio</body></html>"));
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
        WebView page = waitFor(() -> findView(activity.getWindow().getDecorView(),
                view -> view instanceof WebView && pageUrl.equals(shadowOf((WebView) view).getLastLoadedUrl())));
        assertNotNull("no web view loaded " + pageUrl, page);
        return page;
    }

    private static TextView findText(View root, String text) {
        return findView(root, view -> view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText()));
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T findView(View view, java.util.function.Predicate<View> wanted) {
        if (wanted.test(view)) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findView(((ViewGroup) view).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
