package com.elrefen.maintenance.ui;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;
import unnamed.AppComponent;
import unnamed.MaintenanceInfo;
import unnamed.StateSubject;

/**
 * App-wide maintenance from the server's maintenance config: the main screen gives way to the
 * maintenance screen, which shows the config's title and message; its button asks to be told when
 * maintenance ends; a maintenance update event on the highway fetches the config again.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMaintenanceTest {
    private final ReplacementBackend backend = new ReplacementBackend();
    private MessengerApplication application;
    private AppComponent app;

    /** The server's general maintenance config: on or off, with a button that asks to be told when it ends. */
    private static String config(boolean enabled) {
        return "{\"general\":{\"maintenanceEnabled\":" + enabled + ",\"pollingConfig\":{\"baseDelay\":600,\"variableDelay\":30},"
                + "\"type\":\"INFO\",\"title\":\"Estamos mejorando\",\"messages\":[\"Vuelve en un rato\"],"
                + "\"primaryButton\":{\"label\":\"Avísame\",\"action\":{\"type\":\"notifyWhenMaintenanceIsFinished\"}}}}";
    }

    private void logIn(String maintenanceConfig) throws Exception {
        backend.start();
        // Served before the app connects: the app may ask for its maintenance config as soon as the
        // account is set, and asks again only after the config's polling delay.
        backend.serveRpc("Maintenance.1.getMaintenanceConfigAuthenticated", maintenanceConfig);
        application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        app = application.getInjectionComponent();
        AccountRepository2 accounts = app.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        waitFor(() -> backend.openHighways() > 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theServersGeneralMaintenanceShowsTheMaintenanceScreen() throws Exception {
        logIn(config(true));
        shadowOf(application).checkActivities(true);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        Intent started = maintenanceScreenStartedBy(main.get());
        assertNotNull(started);
        assertTrue(main.get().isFinishing());

        // App-wide maintenance names no section; the screen shows the config's title and message.
        assertNull(started.getStringExtra("extra_section"));
        MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, started).setup().get();
        View screen = maintenance.getWindow().getDecorView();
        waitFor(() -> text(screen).contains("Vuelve en un rato"));
        assertTrue(text(screen), text(screen).contains("Estamos mejorando") && text(screen).contains("Vuelve en un rato"));
    }

    @Test
    public void theNotifyButtonAsksForTheNotificationPermissionAndOnceGrantedSubscribes() throws Exception {
        logIn(config(true));
        Intent started = maintenanceScreenStartedBy(Robolectric.buildActivity(MainActivity.class).setup().get());
        MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, started).setup().get();
        View screen = maintenance.getWindow().getDecorView();
        waitFor(() -> text(screen).contains("Avísame"));
        button(screen, "Avísame").performClick();

        Intent request = shadowOf(maintenance).getNextStartedActivity();
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        shadowOf(application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        shadowOf(maintenance).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", new String[] {Manifest.permission.POST_NOTIFICATIONS})
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {PackageManager.PERMISSION_GRANTED}));
        waitFor(() -> subscribed());
        assertTrue("the granted result sent no subscription", subscribed());
    }

    @Test
    public void aMaintenanceUpdateEventOnTheHighwayRefreshesTheMaintenanceState() throws Exception {
        logIn(config(false));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first answer, without maintenance, is in the app's state before the server changes it.
        StateSubject<MaintenanceInfo> state = app.maintenanceBLProvider.get().state;
        waitFor(() -> state.getValue() != null && state.getValue().generalInfo != null);
        assertFalse(state.getValue().generalInfo.maintenanceEnabled);
        backend.serveRpc("Maintenance.1.getMaintenanceConfigAuthenticated", config(true));
        backend.pushMessage("{\"jsonrpc\":\"2.0\",\"id\":8,\"method\":\"appEvents.2.onEvent\",\"params\":{\"uuid\":\"ev-2\","
                + "\"type\":\"maintenance_update\",\"payload\":{}}}");
        assertNotNull("the event brought no maintenance screen", maintenanceScreenStartedBy(main));
    }

    private boolean subscribed() {
        return backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains("MaintenanceNotificationsAgent.1.subscribe"));
    }

    private static Intent maintenanceScreenStartedBy(MainActivity main) throws InterruptedException {
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            Intent next = shadowOf(main).getNextStartedActivity();
            while (next != null && !MaintenanceActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(main).getNextStartedActivity();
            }
            if (next != null) started.set(next);
            return started.get() != null;
        });
        return started.get();
    }

    private static View button(View view, String label) {
        if (view instanceof Button && label.contentEquals(((Button) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = button(((ViewGroup) view).getChildAt(i), label);
            if (found != null) return found;
        }
        return null;
    }

    private static String text(View view) {
        StringBuilder out = new StringBuilder();
        if (view instanceof TextView && view.isShown()) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}
