/*
 * Drives the diagnostics screen along the full path from the tickets list.
 * openDiagnosticFromTheFlow serves FLOW and an empty tickets list, signs in, opens the flow from
 * the empty-case view and picks the first option; that option's next step, a DIAGNOSTIC_WORKFLOW,
 * makes the flow start SupportDiagnosticsActivity, which the helper then builds.
 * "SupportDiagnostics.1.startWorkflow" supplies the first step. The tests read request bodies
 * through body() and count the rows of the screen's option list through optionsShown. Every wait
 * here uses this file's own waitFor, which moves the main looper's clock forward on each pass.
 */
package com.elrefen.support.diagnostics.ui.view;

import static com.elrefen.messenger.TestWaits.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.support.supportflow.ui.view.SupportFlowActivity;
import com.elrefen.support.ticketing.list.ui.view.TicketsListActivity;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/**
 * The support flow's diagnostic step opens the diagnostics screen, which starts the backend's
 * workflow, shows its first step and sends the option picked with the workflow's context; a failed
 * start shows the error, whose retry starts the workflow again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class SupportDiagnosticsActivityTest {
    /**
     * Shared by each option and each step in FLOW, so each one carries the same eventTracking
     * object.
     */
    private static final String TRACKING = "\"eventTracking\":{\"screenName\":\"flow\",\"category\":\"ticketing\",\"action\":\"step\"}";
    /**
     * Step "what" asks for a "problem" context value, and both of its options lead to "check", the
     * diagnostic with workflowId "signal-check".
     */
    private static final String FLOW = "{\"initialStepId\":\"what\",\"steps\":{"
            + "\"what\":{\"type\":\"OPTIONS\",\"title\":\"What happens?\",\"contextKey\":\"problem\",\"options\":["
            + "{\"text\":\"No signal\",\"contextValue\":\"no_signal\",\"nextStepId\":\"check\"," + TRACKING + "},"
            + "{\"text\":\"Slow data\",\"contextValue\":\"slow\",\"nextStepId\":\"check\"," + TRACKING + "}]},"
            + "\"check\":{\"type\":\"DIAGNOSTIC_WORKFLOW\",\"workflowId\":\"signal-check\",\"title\":\"Checking your line\","
            + "\"description\":\"We look at your line\"," + TRACKING + "}}}";
    /**
     * The workflow's context, {"run":"r-1"}, must come back with the answer; the singleSelector
     * offers "Yes" (value "on") and "No" (value "off").
     */
    private static final String FIRST_STEP = "{\"context\":{\"run\":\"r-1\"},\"step\":{\"type\":\"singleSelector\","
            + "\"title\":\"Is the phone on?\",\"options\":[{\"text\":\"Yes\",\"value\":\"on\"},{\"text\":\"No\",\"value\":\"off\"}],"
            + "\"isFirstStep\":true}}";

    private final ReplacementBackend backend = new ReplacementBackend();

    @Before
    public void setUp() throws Exception {
        // The backend must be running before the helper and the tests serve their answers.
        backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theFlowsDiagnosticStepOpensTheDiagnosticWhoseFirstStepIsAnswered() throws Exception {
        // The answer is served before the screen opens, because the screen asks for the workflow's
        // start as it opens.
        backend.serveRpc("SupportDiagnostics.1.startWorkflow", FIRST_STEP);
        SupportDiagnosticsActivity diagnostic = openDiagnosticFromTheFlow();

        // Two rows mean the first step's two options have been shown.
        waitFor(() -> optionsShown(diagnostic) == 2);
        String start = body("startWorkflow");
        // The workflow id from the flow's step reaches the startWorkflow request.
        assertTrue(start, start.contains("\"workflowId\":\"signal-check\""));
        assertEquals("Is the phone on?", ((TextView) diagnostic.findViewById(R.id.supportflow_main_text_title)).getText().toString());
        RecyclerView options = diagnostic.findViewById(R.id.options_recycler_view);
        // Rows follow the served order, so index 1 is "No", whose value is "off".
        assertEquals("No", ((TextView) options.getChildAt(1).findViewById(R.id.supportflow_option_text)).getText().toString());

        options.getChildAt(1).performClick();
        // The answer is sent asynchronously; body returns "" until the request has been recorded.
        waitFor(() -> !body("sendSingleSelectorAnswer").isEmpty());
        String answer = body("sendSingleSelectorAnswer");
        // The request carries both the chosen value and the context returned by startWorkflow.
        assertTrue(answer, answer.contains("\"selectedValue\":\"off\"") && answer.contains("\"run\":\"r-1\""));
    }

    @Test
    public void aFailedStartShowsTheErrorWhoseRetryStartsTheWorkflowAgain() throws Exception {
        backend.serveRpcError("SupportDiagnostics.1.startWorkflow", -500, "down");
        SupportDiagnosticsActivity diagnostic = openDiagnosticFromTheFlow();

        ViewGroup error = diagnostic.findViewById(R.id.error_container);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        // The error container's children are read by index: 1 is the message and 2 is the retry
        // button. Reordering that layout breaks this test.
        assertEquals("The diagnosis could not be loaded.", ((TextView) error.getChildAt(1)).getText().toString());

        // The success answer is served before the retry click, so the second start succeeds.
        backend.serveRpc("SupportDiagnostics.1.startWorkflow", FIRST_STEP);
        error.getChildAt(2).performClick();
        waitFor(() -> optionsShown(diagnostic) == 2);
        assertEquals(2, optionsShown(diagnostic));
        assertEquals(View.GONE, error.getVisibility());
    }

    /** Signs in, opens the flow from the empty tickets list, picks an option and opens the diagnostic its next step starts. */
    private SupportDiagnosticsActivity openDiagnosticFromTheFlow() throws Exception {
        backend.serveRpc("SupportFlowAgent.2.getTicketingFlow", FLOW);
        backend.serveRpc("Ticketing.4.getTickets", "{\"tickets\":[]}");
        signIn(backend);
        TicketsListActivity list = Robolectric.buildActivity(TicketsListActivity.class).setup().get();
        ViewGroup emptyCase = list.findViewById(R.id.empty_case_container);
        waitFor(() -> emptyCase.getVisibility() == View.VISIBLE);
        // The empty-case view's child at index 2 is the entry that opens the support flow.
        emptyCase.getChildAt(2).performClick();
        SupportFlowActivity flow = Robolectric.buildActivity(SupportFlowActivity.class, shadowOf(list).getNextStartedActivity()).setup().get();

        waitFor(() -> optionsShown(flow) == 2);
        ((RecyclerView) flow.findViewById(R.id.options_recycler_view)).getChildAt(0).performClick();
        // A one-element array lets the lambda store the intent, because a lambda can only use
        // effectively final locals.
        Intent[] opened = new Intent[1];
        // The assignment inside the condition keeps the first intent the flow starts, so it can be
        // read after the wait.
        waitFor(() -> (opened[0] = shadowOf(flow).getNextStartedActivity()) != null);
        assertEquals(SupportDiagnosticsActivity.class.getName(), opened[0].getComponent().getClassName());
        return Robolectric.buildActivity(SupportDiagnosticsActivity.class, opened[0]).setup().get();
    }

    /**
     * Returns 0 when the screen has no options list yet, so a wait that starts early reads 0
     * instead of failing.
     */
    private static int optionsShown(android.app.Activity activity) {
        RecyclerView options = activity.findViewById(R.id.options_recycler_view);
        return options == null ? 0 : options.getChildCount();
    }

    /**
     * Returns the first recorded body that contains the method name as a substring, or "" when
     * there is none.
     */
    private String body(String method) {
        return backend.requests().stream().filter(request -> request.body != null && request.body.contains(method))
                .map(request -> request.body).findFirst().orElse("");
    }

    /** Runs the main looper, its clock moving on for the steps' animations, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The condition is checked first, so the wait returns at once if it already holds.
        // Otherwise each pass sleeps 10 ms of real time and moves the looper's clock forward 50 ms
        // so delayed work runs. After 20 s of real time it throws AssertionError.
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("the condition never held within 20 s");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // One last idle runs anything posted during the final pass before the caller's assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
