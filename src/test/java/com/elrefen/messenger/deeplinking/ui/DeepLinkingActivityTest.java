package com.elrefen.messenger.deeplinking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.WindowManager;

import java.util.List;

import com.callarix.android.mimovistar.es.R;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.TestWaits;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.messenger.lightescalation.view.LightEscalationActivity;
import com.elrefen.messenger.settingsdetail.ui.view.SettingsDetailActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.web.ui.WebUIConfiguration;
import com.lordalin.mistica.list.ListRowViewWithSwitch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.AppComponent;
import unnamed.BindingFactory;

/** Deep links enter through DeepLinkingActivity, as the manifest routes them, logged out or signed in. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkingActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aLinkOpensTheScreenItsHandlerNamesWaitsForTheMainScreenOrOpensInTheWebView() {
        Application app = RuntimeEnvironment.getApplication();

        // The account recovery link needs no account: its handler opens the login start.
        DeepLinkingActivity activity = open(app, "https://app.localhost/account-recovery");
        assertTrue(activity.isFinishing());
        assertEquals(LoginStartActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The app rating link needs an account: it waits in the deferred store and the main
        // screen opens, which takes it from there once logged in. The custom scheme is the same link.
        open(app, "app://app.localhost/app-rating?triggerEvent=test");
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        Uri pending = ((MessengerApplication) app).getInjectionComponent().pendingDeepLinkProvider.get().store.getUri();
        assertEquals("https://app.localhost/app-rating?triggerEvent=test", String.valueOf(pending));

        // A link no handler takes opens in the app's web view, on that link.
        Intent web = shadowOf(open(app, "https://app.localhost/no-such-screen")).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://app.localhost/no-such-screen",
                ((WebUIConfiguration) web.getExtras().get("extra_ui_configuration")).getDefaultUrl());
    }

    @Test
    public void theLoginLinkHandsTheSignInPagesAnswerToTheLoginLoaderAndItsAddAccountModeOpensIt() {
        Application app = RuntimeEnvironment.getApplication();

        open(app, "https://app.localhost/login?code=abc");
        Intent loader = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginLoaderActivity.class.getName(), loader.getComponent().getClassName());
        assertEquals("https://app.localhost/login?code=abc", loader.getStringExtra("oidc_result_url"));

        open(app, "https://app.localhost/login?mode=add_account");
        Intent addAccount = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginLoaderActivity.class.getName(), addAccount.getComponent().getClassName());
        assertEquals("add_account", addAccount.getStringExtra("loginMode"));
    }

    @Test
    public void signedInTheLoginLinkHandsTheSignInPagesAnswerToTheLightEscalation() {
        Application app = RuntimeEnvironment.getApplication();
        setAccount(app);

        open(app, "https://app.localhost/login?code=abc");
        Intent escalation = shadowOf(app).getNextStartedActivity();
        assertEquals(LightEscalationActivity.class.getName(), escalation.getComponent().getClassName());
        assertEquals("https://app.localhost/login?code=abc", escalation.getStringExtra("extra_callback_url"));
    }

    @Test
    public void theDeveloperSettingsLinkOpensTheDeveloperScreenWhichKeepsTheAppsLocale() {
        Application app = RuntimeEnvironment.getApplication();

        open(app, "https://app.localhost/developer-settings");
        Intent developer = shadowOf(app).getNextStartedActivity();
        assertEquals(BindingFactory.class.getName(), developer.getComponent().getClassName());
        Robolectric.buildActivity(BindingFactory.class, developer).setup();
        String kept = app.getSharedPreferences("locale_preferences", Context.MODE_PRIVATE).getString("language_key", null);
        assertEquals("{\"language\":\"en\",\"country\":\"US\",\"variant\":\"\"}", kept);
    }

    @Test
    public void signedInTheScreenCaptureLinkOpensItsSettingWhoseSwitchForbidsCapture() {
        Application app = RuntimeEnvironment.getApplication();
        setAccount(app);

        open(app, "https://app.localhost/settings/screen-capture-detection");
        Intent section = shadowOf(app).getNextStartedActivity();
        assertEquals(SettingsDetailActivity.class.getName(), section.getComponent().getClassName());
        SettingsDetailActivity screen = Robolectric.buildActivity(SettingsDetailActivity.class, section).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        ListRowViewWithSwitch row = screen.findViewById(R.id.screenCaptureDetectionRow);
        assertTrue(row.isChecked());

        row.performClick();
        assertFalse(row.isChecked());
        assertTrue((screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    @Test
    public void signedInATabsLinkOpensTheMainScreenOnThatTabWithItsPage() throws Exception {
        backend.start();
        backend.serveRpc("AppTabsAgent.1.getTabs", "{\"tabs\":[{\"id\":\"invoices\",\"isLanding\":true,"
                + "\"functionality\":{\"*type\":\"AppTabsAgent.1.WebFunctionality\",\"url\":\"https://example.test/invoices\"},"
                + "\"deeplinks\":[{\"regex\":\"/bills/?\"}],\"topNavbar\":{\"leftActions\":[],\"rightActions\":[]},"
                + "\"bottomNavbar\":{\"iconEnum\":\"ICON_HOME\",\"title\":{\"text\":\"Facturas\",\"showText\":true}}}]}");
        AppComponent component = TestWaits.signIn(backend);
        component.getBottomNavBarTabsTaskProvider.get().execute();
        TestWaits.waitFor(() -> !((List<?>) component.bottomNavBarBLProvider.get().tabs.getValue()).isEmpty());
        Application app = RuntimeEnvironment.getApplication();

        open(app, "https://app.localhost/bills");
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertEquals(MainActivity.ACTION_START_TAB, main.getAction());
        assertEquals("invoices", main.getStringExtra(MainActivity.EXTRA_TAB_ID));
        assertEquals("https://example.test/invoices", main.getStringExtra(MainActivity.EXTRA_TAB_URL));
    }

    /** Stores an account with its access token as the current one, as a finished sign-in does. */
    private static void setAccount(Application app) {
        unnamed.AccountRepository2 accounts = ((MessengerApplication) app).getInjectionComponent().multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
    }

    private static DeepLinkingActivity open(Application app, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        assertEquals(DeepLinkingActivity.class.getName(), target.activityInfo.name);
        return Robolectric.buildActivity(DeepLinkingActivity.class, intent).setup().get();
    }
}
