package com.elrefen.messenger.global.novum.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/**
 * Sign-in from the login start, with the replacement backend standing in for the sign-in server:
 * the API-domain tweak points the app at it and it answers the login calls over the highway (the
 * login request with the account the test gives it, or a refusal); the test plays the browser
 * that returns from the OpenID Connect page to the return URL.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
    private static final String RETURN_URL = "https://app.example.test/oidc-return?code=abc";
    private final ReplacementBackend backend = new ReplacementBackend();
    private MessengerApplication application;

    @Before
    public void setUp() throws Exception {
        backend.start();
        application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        backend.serveRpc("Login.3.config", "{\"openId\":{\"url\":\"" + backend.baseUrl() + "/oidc/authorize\","
                + "\"returnUrlRegEx\":\"^https://app\\\\.example\\\\.test/oidc-return\",\"showExitConfirmation\":true},\"useSSOBrowser\":false}");
        connectHighway();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theStartButtonGetsTheLoginConfigAndOpensItsOpenIdConnectPage() throws Exception {
        LoginStartActivity start = Robolectric.buildActivity(LoginStartActivity.class,
                new Intent(application, LoginStartActivity.class).putExtra("no_splash", true)).setup().get();
        start.findViewById(R.id.start_button).performClick();
        Intent loader = shadowOf(start).getNextStartedActivity();
        assertEquals(LoginLoaderActivity.class.getName(), loader.getComponent().getClassName());

        LoginLoaderActivity loaderActivity = Robolectric.buildActivity(LoginLoaderActivity.class, loader).setup().get();
        Intent page = waitForStart(loaderActivity);

        assertTrue(sent("\"method\":\"Login.3.config\",\"params\":{\"mode\":\"default\"}"));
        assertEquals(OpenIdConnectActivity.class.getName(), page.getComponent().getClassName());
        Uri authorize = Uri.parse(page.getStringExtra("authorizeUrl"));
        assertEquals(backend.baseUrl() + "/oidc/authorize", authorize.buildUpon().clearQuery().build().toString());
        assertEquals("S256", authorize.getQueryParameter("code_challenge_method"));
        assertNotNull(authorize.getQueryParameter("code_challenge"));
        assertEquals("^https://app\\.example\\.test/oidc-return", page.getStringExtra("returnUrlRegEx"));
        assertTrue(loaderActivity.isFinishing());
    }

    @Test
    public void theCustomTabsTweakForcedOnOpensTheLoginPageInTheBrowsersCustomTab() throws Exception {
        // The login config doesn't prefer custom tabs; the developer tweak, by its display value,
        // forces them on a device whose browser offers the custom tabs service.
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.LOGIN_4P_CUSTOM_TABS.getKey(), "Forced TRUE").commit();
        ComponentName browser = new ComponentName("com.example.browser", "com.example.browser.CustomTabsService");
        shadowOf(application.getPackageManager()).addServiceIfNotPresent(browser);
        shadowOf(application.getPackageManager()).addIntentFilterForService(browser,
                new IntentFilter("android.support.customtabs.action.CustomTabsService"));
        Intent page = startTheLogin();

        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals("com.example.browser", page.getPackage());
        assertEquals(backend.baseUrl() + "/oidc/authorize", page.getData().buildUpon().clearQuery().build().toString());
    }

    @Test
    public void signInStoresTheAccountAndReachesTheMainScreen() throws Exception {
        backend.serveRpc("Login.3.request", "{\"userId\":\"user-1\",\"username\":\"Ana\",\"authToken\":\"token-1\"}");
        OpenIdConnectActivity page = openTheLoginPage();
        String challenge = Uri.parse(page.authorizeUrl).getQueryParameter("code_challenge");

        OpenIdConnectProgressActivity progress = returnFromTheLoginPage(page);
        Intent main = waitForStart(progress);

        // The login request carries the return URL and the verifier of the page's PKCE challenge.
        Matcher verifier = Pattern.compile("\"codeVerifier\":\"([^\"]+)\"").matcher(requests());
        assertTrue(sent("\"returnUrl\":\"" + RETURN_URL + "\""));
        assertTrue(verifier.find());
        assertEquals(challenge, Base64.encodeToString(MessageDigest.getInstance("SHA-256")
                .digest(verifier.group(1).getBytes(StandardCharsets.UTF_8)), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING));
        assertTrue(application.getInjectionComponent().loggedAccountProvider().get());
        assertEquals("user-1", application.getInjectionComponent().accountRepository2().anonymousAccess.observeMessage().get());
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());
        assertTrue(progress.isFinishing());
        // The main screen opens on the signed-in account and stays.
        assertFalse(Robolectric.buildActivity(MainActivity.class, main).setup().get().isFinishing());
    }

    @Test
    public void aRefusedSignInShowsTheErrorAndStaysOnTheLoginScreens() throws Exception {
        backend.serveRpcError("Login.3.request", 401, "invalid grant");
        OpenIdConnectProgressActivity progress = returnFromTheLoginPage(openTheLoginPage());

        assertNull(waitForStart(progress));
        assertFalse(progress.isFinishing());
        assertEquals(unnamed.LoginError.UNKNOWN, progress.viewModel.error.get());
        assertFalse(application.getInjectionComponent().loggedAccountProvider().get());
    }

    private OpenIdConnectActivity openTheLoginPage() throws InterruptedException {
        return Robolectric.buildActivity(OpenIdConnectActivity.class, startTheLogin()).setup().get();
    }

    /** Presses the login start's button; the login loader gives the login page's intent. */
    private Intent startTheLogin() throws InterruptedException {
        LoginStartActivity start = Robolectric.buildActivity(LoginStartActivity.class,
                new Intent(application, LoginStartActivity.class).putExtra("no_splash", true)).setup().get();
        start.findViewById(R.id.start_button).performClick();
        LoginLoaderActivity loader = Robolectric.buildActivity(LoginLoaderActivity.class, shadowOf(start).getNextStartedActivity()).setup().get();
        return waitForStart(loader);
    }

    /** The page's browser reaches the return URL: the login goes on to the progress screen. */
    private OpenIdConnectProgressActivity returnFromTheLoginPage(OpenIdConnectActivity page) {
        shadowOf(page.webView).getWebViewClient().shouldOverrideUrlLoading(page.webView, RETURN_URL);
        // The progress screen's loading messages animate without end: frames run only as the clock
        // is moved on (waitForStart), so that idling the main looper ends.
        ShadowChoreographer.setPaused(true);
        return Robolectric.buildActivity(OpenIdConnectProgressActivity.class, shadowOf(page).getNextStartedActivity()).setup().get();
    }

    /** The app comes to the foreground logged out: the highway to the backend connects. */
    private void connectHighway() throws InterruptedException {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        for (long end = System.currentTimeMillis() + 20000; !sent("HighwayCapabilities.1.update") && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(sent("HighwayCapabilities.1.update"));
    }

    private Intent waitForStart(android.app.Activity activity) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private boolean sent(String text) {
        return requests().contains(text);
    }

    private String requests() {
        StringBuilder out = new StringBuilder();
        for (ReplacementBackend.Request request : backend.requests()) {
            out.append(request.body).append('\n');
        }
        return out.toString();
    }
}
