package com.elrefen.messenger.lightescalation.view;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.callarix.android.mimovistar.es.R;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import replacement.backend.ReplacementBackend;

/**
 * Signed in, the light escalation link begins an escalation in the browser, and the login link the
 * sign-in page returns to completes it.
 */
@RunWith(RobolectricTestRunner.class)
public class LightEscalationActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();
    private Application app;

    @Before
    public void setUp() throws Exception {
        backend.start();
        app = RuntimeEnvironment.getApplication();
        signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theLoginLinksCodeCompletesTheEscalationTheLinkBeganWithItsCodeVerifier() throws Exception {
        backend.serveRpc("LightEscalation.1.initEscalation", "{\"authenticationUrl\":\"https://auth.localhost/authorize\"}");
        backend.serveRpc("LightEscalation.1.completeEscalation", "{\"success\":true,\"successDeepLink\":\"https://app.localhost/escalated\"}");
        ActivityController<LightEscalationActivity> screen =
                Robolectric.buildActivity(LightEscalationActivity.class, follow("https://app.localhost/light-escalation")).setup();

        // The sign-in page opens in the browser with the challenge of the escalation's PKCE pair.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        Uri page = shadowOf(app).getNextStartedActivity().getData();
        assertEquals("https://auth.localhost/authorize", page.buildUpon().clearQuery().build().toString());
        String challenge = page.getQueryParameter("code_challenge");

        // The browser comes back on the login link; its code reaches the open screen.
        screen.newIntent(follow("https://app.localhost/login?code=abc"));
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);

        // The backend gets the callback with the verifier of that challenge, and the screen opens
        // the link its answer gives.
        String body = backend.requests().stream().filter(r -> r.body != null && r.body.contains("completeEscalation"))
                .findFirst().get().body;
        assertTrue(body, body.contains("https://app.localhost/login?code=abc"));
        Matcher verifier = Pattern.compile("\"codeVerifier\"\\s*:\\s*\"([^\"]+)\"").matcher(body);
        assertTrue(body, verifier.find());
        assertEquals(challenge, Base64.getUrlEncoder().withoutPadding().encodeToString(
                MessageDigest.getInstance("SHA-256").digest(verifier.group(1).getBytes(StandardCharsets.UTF_8))));
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(screen.get().isFinishing());
    }

    @Test
    public void aFailedStartShowsTheErrorWhoseRetryGoesToTheMainScreen() throws Exception {
        backend.serveRpcError("LightEscalation.1.initEscalation", 500, "escalation unavailable");
        LightEscalationActivity screen =
                Robolectric.buildActivity(LightEscalationActivity.class, follow("https://app.localhost/light-escalation")).setup().get();

        View content = screen.findViewById(android.R.id.content);
        TextView retry = waitFor(() -> textView(content, app.getString(R.string.retry)));
        assertNotNull(textView(content, app.getString(R.string.error_generic)));
        retry.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    /** The text view under view that shows text, or null. */
    private static TextView textView(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            TextView found = textView(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Sends the link through DeepLinkingActivity and returns the screen its handler starts. */
    private Intent follow(String link) {
        Robolectric.buildActivity(DeepLinkingActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse(link)).setPackage(app.getPackageName())).setup();
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(LightEscalationActivity.class.getName(), started.getComponent().getClassName());
        return started;
    }
}
