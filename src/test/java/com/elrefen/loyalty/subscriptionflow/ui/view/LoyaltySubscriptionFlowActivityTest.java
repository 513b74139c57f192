/*
 * Robolectric tests that start LoyaltySubscriptionFlowActivity against a ReplacementBackend
 * serving canned RPC answers, then read the activity's views and the requests the backend
 * recorded. The backend is started and the user signed in before each test, and the backend is
 * stopped after it. open() launches the activity for item "promo-7", and sent() counts recorded
 * requests, so a test can compare counts taken before and after a click.
 */
package com.elrefen.loyalty.subscriptionflow.ui.view;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.elrefen.loyalty.R;

import replacement.backend.ReplacementBackend;

/**
 * The loyalty subscription flow loads the item's flow; a discount-code flow is subscribed to at
 * once and ends on its success feedback.
 */
@RunWith(RobolectricTestRunner.class)
public class LoyaltySubscriptionFlowActivityTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend, and served
     * answers and recorded requests never carry over.
     */
    private final ReplacementBackend backend = new ReplacementBackend();

    @Before
    public void setUp() throws Exception {
        backend.start();
        // Runs after start(), because signIn is handed the backend and goes through it.
        signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, so it may ask for its flow
     * before this method returns.
     */
    private LoyaltySubscriptionFlowActivity open() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LoyaltySubscriptionFlowActivity.class)
                .putExtra("extra_loyalty_item_id", "promo-7")
                .putExtra("extra_current_url", "https://app.localhost/explore/loyalty/promo-7");
        return Robolectric.buildActivity(LoyaltySubscriptionFlowActivity.class, intent).setup().get();
    }

    /**
     * Matches by substring on each body, so a request counts once however often it names the
     * method, and bodies that are null are skipped.
     */
    private int sent(String method) {
        return (int) backend.requests().stream().filter(r -> r.body != null && r.body.contains(method)).count();
    }

    @Test
    public void aDiscountCodeFlowIsSubscribedToAndShowsItsFeedback() throws Exception {
        // Both answers are served before open(), so they are in place when setup() starts the
        // activity.
        backend.serveRpc("Loyalty.1.getSubscriptionFlow", "{\"type\":\"discountCode\",\"content\":{"
                + "\"completedAction\":{\"url\":\"https://app.localhost/done\"},\"name\":\"Pizza\",\"category\":\"food\"}}");
        backend.serveRpc("Loyalty.1.sendDiscountCodeSubscriptionData", "{}");
        LoyaltySubscriptionFlowActivity activity = open();
        // findViewById gives null until the feedback title is in the hierarchy, so waiting for
        // non-null waits for the feedback screen.
        waitFor(() -> activity.findViewById(R.id.loyalty_subscription_flow_feedback_title) != null);

        assertEquals("Your discount code is ready",
                ((TextView) activity.findViewById(R.id.loyalty_subscription_flow_feedback_title)).getText().toString());
        String body = backend.requests().stream().filter(r -> r.body != null && r.body.contains("sendDiscountCodeSubscriptionData"))
                .findFirst().get().body;
        // Spaces are removed first, so the check holds however the JSON body is spaced; the body
        // is the failure message.
        assertTrue(body, body.replace(" ", "").contains("\"id\":\"promo-7\""));
    }

    @Test
    public void aFailedLoadShowsTheErrorWhoseButtonAsksAgain() throws Exception {
        // A 503 leads to the generic error view, while the 500 in the refused-load test leads to
        // the unauthorized feedback instead.
        backend.serveRpcError("Loyalty.1.getSubscriptionFlow", 503, "unavailable");
        LoyaltySubscriptionFlowActivity activity = open();
        View error = activity.findViewById(R.id.loyalty_subscription_flow_error);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        // The baseline is taken once the error shows, so the retry must add exactly one more
        // request.
        int asked = sent("getSubscriptionFlow");

        activity.findViewById(R.id.loyalty_subscription_flow_retry).performClick();
        waitFor(() -> sent("getSubscriptionFlow") > asked);
        assertEquals(asked + 1, sent("getSubscriptionFlow"));
    }

    @Test
    public void aRefusedLoadShowsTheUnauthorizedFeedback() throws Exception {
        backend.serveRpcError("Loyalty.1.getSubscriptionFlow", 500, "failure");
        LoyaltySubscriptionFlowActivity activity = open();
        // This form of waitFor yields the value it waited for, here the title view once it exists.
        TextView title = waitFor(() -> (TextView) activity.findViewById(R.id.loyalty_subscription_flow_feedback_title));

        assertEquals("This reward is not available for you", title.getText().toString());
        // The unauthorized feedback takes the place of the generic error, which stays GONE.
        assertEquals(View.GONE, activity.findViewById(R.id.loyalty_subscription_flow_error).getVisibility());
    }
}
