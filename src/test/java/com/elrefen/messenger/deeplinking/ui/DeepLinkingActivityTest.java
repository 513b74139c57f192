/*
 * Sends deep links through the manifest as the system would. The open helper checks that a VIEW
 * intent for the link resolves to DeepLinkingActivity, then builds that activity, and each test
 * reads the next started intent to see where the link led. Logged out, links that need no account
 * go straight to their screen, links that need one are parked in the pending store while the main
 * screen opens, and unknown links fall back to the web view. The last test signs in first to show
 * the login link changing target.
 */
package com.elrefen.messenger.deeplinking.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.global.novum.ui.view.LoginLoaderActivity;
import com.elrefen.messenger.global.novum.ui.view.LoginStartActivity;
import com.elrefen.messenger.lightescalation.view.LightEscalationActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.web.ui.WebUIConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Deep links enter through DeepLinkingActivity, as the manifest routes them, logged out. */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkingActivityTest {

    @Test
    public void aLinkOpensTheScreenItsHandlerNamesWaitsForTheMainScreenOrOpensInTheWebView() {
        Application app = RuntimeEnvironment.getApplication();

        // The account recovery link needs no account: its handler opens the login start.
        DeepLinkingActivity activity = open(app, "https://app.localhost/account-recovery");
        // The entry activity only routes, so it closes itself once it has started the next screen.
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
        // The web view receives the link inside its UI configuration extra, whose default URL must
        // be the link unchanged.
        assertEquals("https://app.localhost/no-such-screen",
                ((WebUIConfiguration) web.getExtras().get("extra_ui_configuration")).getDefaultUrl());
    }

    @Test
    public void theLoginLinkHandsTheSignInPagesAnswerToTheLoginLoaderAndItsAddAccountModeOpensIt() {
        Application app = RuntimeEnvironment.getApplication();

        open(app, "https://app.localhost/login?code=abc");
        Intent loader = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginLoaderActivity.class.getName(), loader.getComponent().getClassName());
        // The whole link, query included, reaches the loader unchanged in the oidc_result_url
        // extra.
        assertEquals("https://app.localhost/login?code=abc", loader.getStringExtra("oidc_result_url"));

        open(app, "https://app.localhost/login?mode=add_account");
        Intent addAccount = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginLoaderActivity.class.getName(), addAccount.getComponent().getClassName());
        assertEquals("add_account", addAccount.getStringExtra("loginMode"));
    }

    @Test
    public void signedInTheLoginLinkHandsTheSignInPagesAnswerToTheLightEscalation() {
        Application app = RuntimeEnvironment.getApplication();
        // Setting an access token and a current account puts the app in the signed-in state this
        // test needs, with no backend involved.
        unnamed.AccountRepository2 accounts = ((MessengerApplication) app).getInjectionComponent().multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);

        open(app, "https://app.localhost/login?code=abc");
        Intent escalation = shadowOf(app).getNextStartedActivity();
        assertEquals(LightEscalationActivity.class.getName(), escalation.getComponent().getClassName());
        // Signed in, the same login link goes to light escalation under extra_callback_url instead
        // of to the loader.
        assertEquals("https://app.localhost/login?code=abc", escalation.getStringExtra("extra_callback_url"));
    }

    /**
     * Opens one link the way the system would and returns the built entry activity for tests that
     * inspect its own started intents.
     */
    private static DeepLinkingActivity open(Application app, String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName());
        ResolveInfo target = app.getPackageManager().resolveActivity(intent, 0);
        // If nothing matches, resolveActivity returns null and the test fails here, so a manifest
        // filter that no longer covers the link shows up before any activity is built.
        assertEquals(DeepLinkingActivity.class.getName(), target.activityInfo.name);
        // setup runs the activity through create, start and resume, so its routing has already
        // happened by the time this returns.
        return Robolectric.buildActivity(DeepLinkingActivity.class, intent).setup().get();
    }
}
