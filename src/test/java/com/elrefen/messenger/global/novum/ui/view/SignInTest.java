package com.elrefen.messenger.global.novum.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/**
 * Sign-in from the login start, with the replacement backend standing in for the sign-in server:
 * the API-domain tweak points the app at it and it answers the login calls over the highway.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInTest {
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

    /** The app comes to the foreground logged out: the highway to the backend connects. */
    private void connectHighway() throws InterruptedException {
        application.getInjectionComponent().accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.<String>empty());
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        for (long end = System.currentTimeMillis() + 5000; !sent("HighwayCapabilities.1.update") && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    private Intent waitForStart(android.app.Activity activity) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 5000; System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            if (intent != null) {
                return intent;
            }
            Thread.sleep(10);
        }
        return null;
    }

    private boolean sent(String text) {
        for (ReplacementBackend.Request request : backend.requests()) {
            if (request.body.contains(text)) {
                return true;
            }
        }
        return false;
    }
}
