package com.elrefen.maintenance.ui;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;
import unnamed.AppComponent;

/**
 * App-wide maintenance from the server's maintenance config: the main screen gives way to the
 * maintenance screen, which shows the config's title and message.
 */
@RunWith(RobolectricTestRunner.class)
public class AppMaintenanceTest {
    private final ReplacementBackend backend = new ReplacementBackend();
    private MessengerApplication application;
    private AppComponent app;

    @Before
    public void logIn() throws Exception {
        backend.start();
        // Served before the app connects: the app may ask for its maintenance config as soon as the
        // account is set, and asks again only after the config's polling delay.
        backend.serveRpc("Maintenance.1.getMaintenanceConfigAuthenticated", "{\"general\":{\"maintenanceEnabled\":true,"
                + "\"pollingConfig\":{\"baseDelay\":60,\"variableDelay\":30},\"type\":\"INFO\",\"title\":\"Estamos mejorando\","
                + "\"messages\":[\"Vuelve en un rato\"]}}");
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
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        AtomicReference<Intent> started = new AtomicReference<>();
        waitFor(() -> {
            Intent next = shadowOf(main.get()).getNextStartedActivity();
            while (next != null && !MaintenanceActivity.class.getName().equals(next.getComponent().getClassName())) {
                next = shadowOf(main.get()).getNextStartedActivity();
            }
            if (next != null) started.set(next);
            return started.get() != null;
        });
        assertNotNull(started.get());
        assertTrue(main.get().isFinishing());

        // App-wide maintenance names no section; the screen shows the config's title and message.
        assertNull(started.get().getStringExtra("extra_section"));
        MaintenanceActivity maintenance = Robolectric.buildActivity(MaintenanceActivity.class, started.get()).setup().get();
        View screen = maintenance.getWindow().getDecorView();
        waitFor(() -> text(screen).contains("Vuelve en un rato"));
        assertTrue(text(screen), text(screen).contains("Estamos mejorando") && text(screen).contains("Vuelve en un rato"));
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
