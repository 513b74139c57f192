package com.elrefen.messenger.ui.activity;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.callarix.android.mimovistar.es.R;
import com.elrefen.apprating.ui.view.AppRatingStarsActivity;
import com.elrefen.connectivitydiagnostics.data.api.ConnectivityDiagnosticsConfigDTO;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;


import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;
import unnamed.AppComponent;
import unnamed.KeyValueStorage;
import unnamed.MedalliaKeys;

/** The main screen, launched with an account logged in, as the manifest starts the app. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class MainActivityTest {
    private static final String TABS = "{\"tabs\":[" + tab("start", "Inicio", true) + "," + tab("invoices", "Facturas", false) + "]}";

    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheServersSectionsAndATabClickSwitchesTheSection() throws Exception {
        backend.start();
        backend.serveRpc("AppTabsAgent.1.getTabs", TABS);
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        AppComponent component = application.getInjectionComponent();
        // Logged in as the login stores an account: its access token, then the account made current.
        AccountRepository2 accounts = component.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        assertTrue(component.loggedInProvider.get().get());
        // The app in the foreground: the highway connects.
        component.accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.of("user-1"));
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The session's tabs task asks the server for the tabs.
        component.getBottomNavBarTabsTaskProvider.get().execute();
        waitFor(() -> visibleText(activity.getBottomNavigationBar()).contains("Facturas"));

        String bar = visibleText(activity.getBottomNavigationBar());
        assertTrue(bar, bar.contains("Inicio") && bar.contains("Facturas"));
        // The landing tab's section is shown.
        assertEquals("start", shownSection(activity));

        activity.getBottomNavigationBar().findViewWithTag("navigation_bar_item_1").performClick();
        waitFor(() -> "invoices".equals(shownSection(activity)));
        assertEquals("invoices", shownSection(activity));
    }

    @Test
    public void theDeepLinkLeftPendingOpensOnceTheMainScreenIsUp() throws Exception {
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        AppComponent component = application.getInjectionComponent();
        AccountRepository2 accounts = component.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        // The app rating link arrived before the main screen: the deep link logic left it pending.
        component.pendingDeepLinkProvider.get().store.setUri(Uri.parse("https://app.localhost/app-rating?triggerEvent=test"));

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();

        Intent rating = null;
        for (long end = System.currentTimeMillis() + 20000; rating == null && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            for (Intent started; (started = shadowOf(application).getNextStartedActivity()) != null; ) {
                if (AppRatingStarsActivity.class.getName().equals(started.getComponent().getClassName())) {
                    rating = started;
                }
            }
        }
        assertNotNull(rating);
        assertEquals("test", rating.getStringExtra("extra.trigger_event"));
        assertNull(component.pendingDeepLinkProvider.get().store.getUri());
        main.pause().stop().destroy();
    }

    @Test
    public void offlineInAirplaneModeTheStartShowsTheDiagnosticTheStoredConfigSwitchedOn() throws Exception {
        backend.start();
        AppComponent component = signIn(backend);
        // The connectivity diagnostics config as the secure session stores it: on, with the airplane mode check.
        ((KeyValueStorage) component.connectivityDiagnosticsRepositoryProvider.get().storage.value).putObject(MedalliaKeys.CONFIG,
                new ConnectivityDiagnosticsConfigDTO(true, Collections.singletonList("airplaneMode"), null), ConnectivityDiagnosticsConfigDTO.class);
        Context context = RuntimeEnvironment.getApplication();
        Settings.Global.putInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 1);
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        String shown = visibleText(activity.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains(context.getString(R.string.connectivity_airplane_mode)));
    }

    @Test
    public void offlineWithMobileDataOffAndASimInsertedTheStartShowsTheMobileDataDiagnostic() throws Exception {
        backend.start();
        AppComponent component = signIn(backend);
        // The connectivity diagnostics config as the secure session stores it: on, with the mobile data check.
        ((KeyValueStorage) component.connectivityDiagnosticsRepositoryProvider.get().storage.value).putObject(MedalliaKeys.CONFIG,
                new ConnectivityDiagnosticsConfigDTO(true, Collections.singletonList("mobileDataDisabled"), null), ConnectivityDiagnosticsConfigDTO.class);
        Context context = RuntimeEnvironment.getApplication();
        Settings.Global.putInt(context.getContentResolver(), "mobile_data", 0);
        shadowOf(context.getSystemService(TelephonyManager.class)).setSimState(0, TelephonyManager.SIM_STATE_READY);
        shadowOf(context.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        String shown = visibleText(activity.findViewById(android.R.id.content));
        assertTrue(shown, shown.contains(context.getString(R.string.connectivity_mobile_data_disabled, context.getString(R.string.novum_brand_name))));
    }

    private static String tab(String id, String title, boolean landing) {
        return "{\"id\":\"" + id + "\",\"isLanding\":" + landing
                + ",\"functionality\":{\"*type\":\"AppTabsAgent.1.WebFunctionality\",\"url\":\"https://example.test/" + id + "\"},"
                + "\"deeplinks\":[],\"topNavbar\":{\"leftActions\":[],\"rightActions\":[]},"
                + "\"bottomNavbar\":{\"iconEnum\":\"ICON_HOME\",\"title\":{\"text\":\"" + title + "\",\"showText\":true}}}";
    }

    /** The tag of the one section fragment that is shown, or null. */
    private static String shownSection(MainActivity activity) {
        String shown = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment.isAdded() && !fragment.isHidden()) {
                assertEquals(null, shown);
                shown = fragment.getTag();
            }
        }
        return shown;
    }

    private static String visibleText(View view) {
        StringBuilder out = new StringBuilder();
        appendVisibleText(view, out);
        return out.toString();
    }

    private static void appendVisibleText(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                appendVisibleText(group.getChildAt(i), out);
            }
        }
    }
}
