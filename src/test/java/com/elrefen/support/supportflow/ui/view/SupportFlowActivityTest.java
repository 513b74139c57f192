package com.elrefen.support.supportflow.ui.view;

import static com.elrefen.messenger.TestWaits.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.support.ticketing.detail.ui.view.TicketDetailActivity;
import com.elrefen.support.ticketing.list.ui.view.TicketsListActivity;
import com.lordalin.mistica.input.TextInput;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/**
 * The tickets list's "open an issue" button opens the ticketing support flow, whose steps come from
 * the backend; the answers create the ticket, whose detail opens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class SupportFlowActivityTest {
    private static final String TRACKING = "\"eventTracking\":{\"screenName\":\"flow\",\"category\":\"ticketing\",\"action\":\"step\"}";
    private static final String FLOW = "{\"initialStepId\":\"what\",\"steps\":{"
            + "\"what\":{\"type\":\"OPTIONS\",\"title\":\"What happens?\",\"contextKey\":\"problem\",\"options\":["
            + "{\"text\":\"No signal\",\"contextValue\":\"no_signal\",\"nextStepId\":\"describe\"," + TRACKING + "},"
            + "{\"text\":\"Wrong bill\",\"contextValue\":\"bill\",\"nextStepId\":\"describe\"," + TRACKING + "}]},"
            + "\"describe\":{\"type\":\"LONG_TEXT\",\"title\":\"Tell us more\",\"contextKey\":\"description\",\"minLength\":5,"
            + "\"callToActionText\":\"Send\"," + TRACKING + "}}}";
    private static final String ID_FLOW = "{\"initialStepId\":\"who\",\"steps\":{"
            + "\"who\":{\"type\":\"ID_VERIFICATION\",\"idContextKey\":\"name\",\"checkContextKey\":\"confirmed\",\"nextStepId\":\"describe\","
            + "\"isCheckMandatory\":false," + TRACKING + "},"
            + "\"describe\":{\"type\":\"LONG_TEXT\",\"title\":\"Tell us more\",\"contextKey\":\"description\",\"minLength\":5,"
            + "\"callToActionText\":\"Send\"," + TRACKING + "}}}";

    private final ReplacementBackend backend = new ReplacementBackend();

    @Before
    public void setUp() throws Exception {
        backend.start();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theAnsweredStepsCreateTheTicketAndOpenItsDetail() throws Exception {
        backend.serveRpc("SupportFlowAgent.2.getTicketingFlow", FLOW);
        backend.serveRpc("Ticketing.4.createTicket", "{\"id\":\"T-9\",\"title\":\"No signal\",\"code\":\"INC-0009\",\"events\":[]}");
        SupportFlowActivity flow = openFlowFromTheTicketsList();

        waitFor(() -> flow.findViewById(R.id.options_recycler_view) != null
                && ((RecyclerView) flow.findViewById(R.id.options_recycler_view)).getChildCount() == 2);
        RecyclerView options = flow.findViewById(R.id.options_recycler_view);
        assertEquals("No signal", ((TextView) options.getChildAt(0).findViewById(R.id.supportflow_option_text)).getText().toString());
        options.getChildAt(0).performClick();

        waitFor(() -> flow.findViewById(R.id.supportflow_longtext_input) != null);
        ((TextInput) flow.findViewById(R.id.supportflow_longtext_input)).setText("No bars since Monday");
        flow.findViewById(R.id.supportflow_longtext_button).performClick();

        waitFor(() -> createTicketBody() != null);
        String body = createTicketBody();
        assertTrue(body, body.contains("\"problem\":\"no_signal\"") && body.contains("\"description\":\"No bars since Monday\""));
        Intent[] opened = new Intent[1];
        waitFor(() -> (opened[0] = shadowOf(flow).getNextStartedActivity()) != null);
        assertEquals(TicketDetailActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals("T-9", opened[0].getStringExtra("id.key"));
    }

    @Test
    public void aFailedFlowRequestShowsTheErrorWhoseRetryAsksAgain() throws Exception {
        backend.serveRpcError("SupportFlowAgent.2.getTicketingFlow", -500, "down");
        SupportFlowActivity flow = openFlowFromTheTicketsList();

        ViewGroup error = flow.findViewById(R.id.error_container);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals("The options could not be loaded.", ((TextView) error.getChildAt(1)).getText().toString());

        error.getChildAt(2).performClick();
        waitFor(() -> flowRequests() == 2);
        assertEquals(2, flowRequests());
    }

    /** On a text step the header leaves while the keyboard shows, which shrinks the page, and comes back once it hides. */
    @Test
    public void theHeaderHidesWhileTheKeyboardShowsOnATextStep() throws Exception {
        backend.serveRpc("SupportFlowAgent.2.getTicketingFlow", FLOW);
        SupportFlowActivity flow = openFlowFromTheTicketsList();
        waitFor(() -> flow.findViewById(R.id.options_recycler_view) != null
                && ((RecyclerView) flow.findViewById(R.id.options_recycler_view)).getChildCount() == 2);
        ((RecyclerView) flow.findViewById(R.id.options_recycler_view)).getChildAt(0).performClick();
        View title = flow.findViewById(R.id.supportflow_main_text_title);
        waitFor(() -> flow.findViewById(R.id.supportflow_longtext_input) != null && title.getVisibility() == View.VISIBLE);

        View page = ((ViewGroup) flow.findViewById(android.R.id.content)).getChildAt(0);
        page.getLayoutParams().height = page.getHeight() / 2;
        page.requestLayout();
        waitFor(() -> title.getVisibility() == View.GONE);
        page.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
        page.requestLayout();
        waitFor(() -> title.getVisibility() == View.VISIBLE);
    }

    /** With the system's animations off, the answered id step's fields fade out hidden as the next step comes. */
    @Test
    public void withAnimationsOffTheAnsweredIdStepIsHiddenAsItLeaves() throws Exception {
        Settings.System.putFloat(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        backend.serveRpc("SupportFlowAgent.2.getTicketingFlow", ID_FLOW);
        SupportFlowActivity flow = openFlowFromTheTicketsList();
        waitFor(() -> flow.findViewById(R.id.supportflow_full_name_input) != null);
        View fields = flow.findViewById(R.id.supportflow_id_verification_container);
        ((TextInput) flow.findViewById(R.id.supportflow_full_name_input)).setText("Ana Ruiz");
        flow.findViewById(R.id.supportflow_id_verification_button).performClick();

        waitFor(() -> flow.findViewById(R.id.supportflow_longtext_input) != null);
        assertEquals(View.INVISIBLE, fields.getVisibility());
    }

    /** Signs in, opens the tickets list (served without tickets) and presses its "open an issue" button. */
    private SupportFlowActivity openFlowFromTheTicketsList() throws Exception {
        backend.serveRpc("Ticketing.4.getTickets", "{\"tickets\":[]}");
        signIn(backend);
        TicketsListActivity list = Robolectric.buildActivity(TicketsListActivity.class).setup().get();
        ViewGroup emptyCase = list.findViewById(R.id.empty_case_container);
        waitFor(() -> emptyCase.getVisibility() == View.VISIBLE);
        emptyCase.getChildAt(2).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(SupportFlowActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(SupportFlowActivity.class, intent).setup().get();
    }

    private String createTicketBody() {
        return backend.requests().stream().filter(request -> request.body != null && request.body.contains("createTicket"))
                .map(request -> request.body).findFirst().orElse(null);
    }

    private long flowRequests() {
        return backend.requests().stream().filter(request -> request.body != null && request.body.contains("getTicketingFlow")).count();
    }

    /** Runs the main looper, its clock moving on for the steps' animations, until the condition holds. */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("the condition never held within 20 s");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
