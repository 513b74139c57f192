package com.elrefen.core.navigation.presenter;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag;
import com.elrefen.maintenance.ui.MaintenanceActivity;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.web.ui.WebUIConfiguration;

import java.util.function.BooleanSupplier;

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
import unnamed.CallInterceptorPreferenceKeys;
import unnamed.ConsentsGatheringConfigKeys;
import unnamed.MaintenanceInfo;
import unnamed.OpenUrlIntentProvider;
import unnamed.Section;

/** The main screen's presenter as MainActivity gets it, for a logged-in user, with the backend on this machine. */
@RunWith(RobolectricTestRunner.class)
public class MainNavigationPresenterTest {
    private static final String INVOICES_UNDER_MAINTENANCE = "{\"sections\":{\"invoices\":{\"maintenanceEnabled\":true,"
            + "\"type\":\"INFO\",\"title\":\"Facturas en mantenimiento\",\"messages\":[\"Vuelve pronto\"],"
            + "\"primaryButton\":{\"label\":\"OK\",\"action\":{\"type\":\"navigateToFallbackSection\"}}}}}";

    private final ReplacementBackend backend = new ReplacementBackend();
    private MessengerApplication application;
    private AppComponent app;

    /** Logged in as the login stores an account, the API domain tweak on the backend, the app in the foreground. */
    @Before
    public void logIn() throws Exception {
        backend.start();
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
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aSectionUnderMaintenanceOpensTheMaintenanceScreen() throws Exception {
        backend.serveRpc("Maintenance.1.getMaintenanceConfigAuthenticated", INVOICES_UNDER_MAINTENANCE);
        waitFor(() -> backend.openHighways() > 0);

        // The main screen comes up; the app asks the backend for the maintenance config.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        BooleanSupplier invoicesUnderMaintenance = () -> {
            MaintenanceInfo info = app.maintenanceBLProvider.get().state.getValue();
            return info != null && info.isSectionEnabled(new Section.CustomSection("invoices"));
        };
        waitFor(invoicesUnderMaintenance);
        assertTrue(invoicesUnderMaintenance.getAsBoolean());
        while (shadowOf(application).getNextStartedActivity() != null) {
            // Only what the tab request starts counts.
        }

        // A request for the invoices tab, as a notification or deep link sends it to the main screen.
        shadowOf(application).checkActivities(true);
        controller.newIntent(new Intent(MainActivity.ACTION_START_TAB).putExtra(MainActivity.EXTRA_TAB_ID, "invoices"));

        Intent started = shadowOf(application).getNextStartedActivity();
        assertNotNull(started);
        assertEquals(MaintenanceActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("invoices", started.getStringExtra("extra_section"));
    }

    @Test
    public void theConsentsGatheringFlowOpensWhenTheConfigGivesItsUrl() throws Exception {
        waitFor(() -> backend.openHighways() > 0);
        backend.pushConfigChange(MonitoredConfigTag.CONSENTS_GATHERING.getTagKey(), "1", "\"https://example.test/consents\"");
        waitFor(() -> app.consentsHandler().getConfig().getString(ConsentsGatheringConfigKeys.URL) != null);

        Robolectric.buildActivity(MainActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();

        // Not a link of the app: it opens in the app's web screen over the main screen.
        Intent opened = shadowOf(application).getNextStartedActivity();
        assertNotNull(opened);
        assertEquals(WebViewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("https://example.test/consents",
                ((WebUIConfiguration) opened.getSerializableExtra(OpenUrlIntentProvider.EXTRA_UI_CONFIGURATION)).getUrl());
    }

    @Test
    public void theMainScreenDropsAnInterceptedCallADayOld() {
        SharedPreferences preferences = application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        preferences.edit().putString(CallInterceptorPreferenceKeys.LAST_INTERCEPTED_CALL, "1004")
                .putLong(CallInterceptorPreferenceKeys.LAST_INTERCEPTION_TIMESTAMP, System.currentTimeMillis() - 2 * 24 * 3600 * 1000L)
                .commit();

        Robolectric.buildActivity(MainActivity.class).setup();

        assertNull(preferences.getString(CallInterceptorPreferenceKeys.LAST_INTERCEPTED_CALL, null));
        assertEquals(0L, preferences.getLong(CallInterceptorPreferenceKeys.LAST_INTERCEPTION_TIMESTAMP, 0L));
    }
}
