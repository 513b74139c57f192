/*
 * Takes the non-client open area from config to main screen against the replacement backend.
 * tapTheOpenAreaEntry turns the open area tweak on and brings the process to the foreground so the
 * highway registers. It then pushes an open area config, waits until the app's open area
 * repository holds it, and taps the login start's secondary button to get the activation intent.
 * Each test builds the activation screen from that intent, either online with the tab and
 * navigation calls served or with the active network removed. All waits use the local waitFor,
 * which idles the main looper while polling.
 */
package com.elrefen.messenger.openarea.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.OpenAreaConfigProvider;
import unnamed.OpenAreaState;
import unnamed.R;

/**
 * The open area for non-clients: with the open area switched on, the backend's open area config
 * reaches the login start, whose secondary button opens the activation screen; the activation
 * enters the open area and opens the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenAreaActivationTest {
    /**
     * A single landing tab with a web functionality and empty navigation bar actions.
     */
    private static final String TABS = "{\"tabs\":[{\"id\":\"start\",\"isLanding\":true,"
            + "\"functionality\":{\"*type\":\"AppTabsAgent.1.WebFunctionality\",\"url\":\"https://example.test/start\"},"
            + "\"deeplinks\":[],\"topNavbar\":{\"leftActions\":[],\"rightActions\":[]},"
            + "\"bottomNavbar\":{\"iconEnum\":\"ICON_HOME\",\"title\":{\"text\":\"Inicio\",\"showText\":true}}}]}";

    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theOpenAreaEntryActivatesTheOpenAreaAndOpensTheMainScreen() throws Exception {
        // Both calls are served before the activation screen opens, and the test later checks that
        // each was requested.
        backend.start();
        backend.serveRpc("AppTabsAgent.1.getTabs", TABS);
        backend.serveRpc("NavigationModesPublicAgent.1.getNavigationModes", "{\"urlPatterns\":[]}");
        Intent activation = tapTheOpenAreaEntry();

        // The activation screen shows its content while it enters the open area, then opens the
        // main screen and closes.
        OpenAreaActivationActivity activity = Robolectric.buildActivity(OpenAreaActivationActivity.class, activation).setup().get();
        // The screen has put its content up before the wait below lets its work finish.
        assertTrue(((ViewGroup) activity.findViewById(android.R.id.content)).getChildCount() > 0);
        waitFor(activity::isFinishing);
        Intent main = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        // The extra is read with a default of true, so this passes only if the screen sets it to
        // false explicitly.
        assertFalse(main.getBooleanExtra("extra_main_activity_should_show_animated_splash", true));
        assertTrue(requested("\"AppTabsAgent.1.getTabs\""));
        assertTrue(requested("\"NavigationModesPublicAgent.1.getNavigationModes\""));
    }

    @Test
    public void withoutAConnectionTheActivationShowsTheConnectionError() throws Exception {
        // Nothing is served for the tab calls here; the activation must stop at the connection
        // check before asking for them.
        backend.start();
        Intent activation = tapTheOpenAreaEntry();
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        // The network goes away only after the entry tap, so the config push and registration
        // still happened online.
        shadowOf(application.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        OpenAreaActivationActivity activity = Robolectric.buildActivity(OpenAreaActivationActivity.class, activation).setup().get();
        String title = activity.getString(R.string.open_area_activation_connection_error_feedback_title);
        waitFor(() -> visibleText(activity.getWindow().getDecorView()).contains(title));
        assertFalse(activity.isFinishing());
        // The missing tabs request shows the activation stopped before entering the open area.
        assertFalse(requested("\"AppTabsAgent.1.getTabs\""));
    }

    /** The backend pushes the open area config; the login start's entry opens the activation. */
    private Intent tapTheOpenAreaEntry() throws Exception {
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        // Committed synchronously, so the API domain and the open area switch are in place before
        // the process starts and the highway connects.
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl())
                .putBoolean(TweakId.OPEN_AREA_ENABLED.getKey(), true).commit();
        // Moving the process lifecycle to started stands in for the app coming to the foreground.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Waits until the capabilities update and a request naming openAreaConfig have both been
        // sent before the config is pushed.
        waitFor(this::registered);
        backend.pushConfigChange(MonitoredConfigTag.OPEN_AREA_CONFIG.getTagKey(), "4",
                "{\"enabled\":true,\"nonClientsUrl\":\"https://example.test/open\"}");
        // The repository is read straight from the application's listener object to see when the
        // pushed config arrives.
        OpenAreaConfigProvider openArea = (OpenAreaConfigProvider) application.initOpenAreaConfigListeners.repository;
        waitFor(() -> openArea.configState.getValue() != null
                && ((OpenAreaState) openArea.configState.getValue()).nonClientsUrl != null);

        LoginStartActivity login = Robolectric.buildActivity(LoginStartActivity.class).setup().get();
        // Moves the clock past the splash so the login start shows its content.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        TextView entry = login.findViewById(R.id.secondary_button);
        // The label is only checked once the secondary button is shown, which happens after the
        // config reaches the screen.
        waitFor(entry::isShown);
        assertEquals(login.getString(R.string.novum_login_non_clients_button_label), entry.getText().toString());
        entry.performClick();
        Intent activation = shadowOf(login).getNextStartedActivity();
        assertNotNull(activation);
        assertEquals(OpenAreaActivationActivity.class.getName(), activation.getComponent().getClassName());
        assertTrue(login.isFinishing());
        return activation;
    }

    /**
     * Both texts must appear somewhere in the recorded requests, not necessarily in the same
     * request.
     */
    private boolean registered() {
        return requested("\"HighwayCapabilities.1.update\"") && requested("\"openAreaConfig\"");
    }

    private boolean requested(String text) {
        for (ReplacementBackend.Request request : backend.requests()) {
            if (request.body.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns the text of each visible TextView in the subtree, one per line; a view that is not
     * VISIBLE yields an empty string for its whole subtree.
     */
    private static String visibleText(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /**
     * Polls for up to 20 s, sleeping 10 ms and idling the main looper between checks; the final
     * assertion evaluates the condition once more, so a timeout fails the test instead of
     * returning quietly.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
