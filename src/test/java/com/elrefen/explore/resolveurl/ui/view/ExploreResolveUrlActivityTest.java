/*
 * Drives the resolve URL screen in Robolectric against a local replacement backend that is started
 * and signed in before each test and stopped after it. Each test first tells the backend how to
 * answer the Explore.3.resolveUrl call, then builds the screen with fixed params. It then polls
 * the main looper until the screen either finishes having opened a URL or shows its error view and
 * stays open.
 */
package com.elrefen.explore.resolveurl.ui.view;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/** The resolve URL screen asks the backend for the url its params resolve to, opens it and closes. */
@RunWith(RobolectricTestRunner.class)
public class ExploreResolveUrlActivityTest {
    /**
     * Started in setUp before signing in, and stopped in tearDown after every test.
     */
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

    /**
     * Builds the screen through create, start and resume with the params extra set; both tests
     * register the backend answer before calling this.
     */
    private ExploreResolveUrlActivity open() {
        Intent intent = new Intent(app, ExploreResolveUrlActivity.class)
                .putExtra("extra_explore_resolve_url_params", "card=promo-7");
        return Robolectric.buildActivity(ExploreResolveUrlActivity.class, intent).setup().get();
    }

    @Test
    public void theResolvedUrlOpensAndTheScreenCloses() throws Exception {
        backend.serveRpc("Explore.3.resolveUrl", "{\"url\":\"https://app.localhost/offers/7\"}");
        ExploreResolveUrlActivity activity = open();
        // Finishing is the sign that the screen is done, so the started intent is only read after
        // this wait.
        waitFor(() -> activity.isFinishing());

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app.localhost/offers/7", opened.getDataString());
        // The request log holds every call the backend received; the first body that names the
        // method is the resolve call.
        String body = backend.requests().stream().filter(r -> r.body != null && r.body.contains("Explore.3.resolveUrl"))
                .findFirst().get().body;
        // Spaces are dropped so the params match however the JSON was spaced.
        assertTrue(body, body.replace(" ", "").contains("\"params\":\"card=promo-7\""));
    }

    @Test
    public void aFailedAnswerShowsTheErrorAndOpensNothing() throws Exception {
        backend.serveRpcError("Explore.3.resolveUrl", 500, "failure");
        ExploreResolveUrlActivity activity = open();
        View error = activity.findViewById(R.id.explore_resolve_url_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);

        assertEquals(View.GONE, activity.findViewById(R.id.explore_resolve_url_progress).getVisibility());
        assertFalse(activity.isFinishing());
        // A null next started activity means nothing was opened, not even a view intent before the
        // error showed.
        assertEquals(null, shadowOf(app).getNextStartedActivity());
    }
}
