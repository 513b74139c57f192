package com.elrefen.support.area;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.widget.Toolbar;

import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.support.area.data.DiagnosticWorkflowData;
import com.elrefen.support.area.ui.view.SupportTopicActivity;
import com.elrefen.support.area.ui.view.TopicDiagnosticConfirmationActivity;
import com.elrefen.support.area.ui.viewmodels.SupportTopicViewModel;
import com.elrefen.support.diagnostics.ui.view.SupportDiagnosticsActivity;
import com.elrefen.support.supportflow.ui.model.PrefilledSelections;
import com.elrefen.support.supportflow.ui.view.SupportFlowActivity;

import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/**
 * The diagnostic confirmation screen's button runs the topic's diagnostic: the ticketing flow with
 * the topic's ticketing context, whose diagnostic step opens the diagnostics screen; its help link
 * opens the topic's own screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class TopicDiagnosticConfirmationActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theButtonOpensTheDiagnosticsScreenWithTheTopicsWorkflow() throws Exception {
        backend.start();
        backend.serveRpc("SupportFlowAgent.2.getTicketingFlow", "{\"initialStepId\":\"check\",\"steps\":{"
                + "\"check\":{\"type\":\"DIAGNOSTIC_WORKFLOW\",\"workflowId\":\"signal-check\",\"title\":\"Checking your line\","
                + "\"description\":\"We look at your line\",\"eventTracking\":{\"screenName\":\"flow\",\"category\":\"ticketing\",\"action\":\"step\"}}}}");
        signIn(backend);
        SupportTopicViewModel topic = new SupportTopicViewModel("No signal", null, null, new ArrayList<>(), "t-1", "no-signal",
                new DiagnosticWorkflowData(new PrefilledSelections(Collections.singletonMap("problem", "no_signal"))));
        TopicDiagnosticConfirmationActivity screen = Robolectric.buildActivity(TopicDiagnosticConfirmationActivity.class,
                new Intent().putExtra(TopicDiagnosticConfirmationActivity.SUPPORT_TOPIC_EXTRA, topic)).setup().get();

        screen.findViewById(R.id.btn_start_diagnostic).performClick();
        SupportFlowActivity flow = Robolectric.buildActivity(SupportFlowActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        Intent opened = waitFor(() -> shadowOf(flow).getNextStartedActivity());

        assertEquals(SupportDiagnosticsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("signal-check", opened.getStringExtra("SupportDiagnosticsActivity.diagnostic_id_extra"));
        assertEquals("Checking your line", opened.getStringExtra("SupportDiagnosticsActivity.diagnostic_title_extra"));
        String request = backend.requests().stream().filter(r -> r.body != null && r.body.contains("getTicketingFlow"))
                .map(r -> r.body).findFirst().orElse("");
        assertTrue(request, request.contains("\"prefilledSelections\":[\"no_signal\"]"));

        screen.findViewById(R.id.tv_help).performClick();
        SupportTopicActivity help = Robolectric.buildActivity(SupportTopicActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
        assertEquals("No signal", ((Toolbar) help.findViewById(R.id.action_bar)).getTitle().toString());
    }
}
