/*
 * Checks SupportTopicActivity opened with four extras: the topic text, a FAQ filter, an OOTS
 * filter and a title. When "Assistant.3.requestConversationConfig" returns a config that points at
 * the Direct Line server started in setUp, the screen first posts the topic text with the FAQ
 * filter and then posts a message with the OOTS filter; each reply appears in its own text view.
 * When no config is served, a FeedbackScreenView appears, and its button finishes the activity.
 * When the config has no directLineApisEndpoint, the no-connectivity layout appears. In every case
 * the progress bar ends up GONE.
 */
package com.elrefen.support.area;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.support.area.ui.view.SupportTopicActivity;
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import replacement.directline.ReplacementDirectLine;
import unnamed.R;

/**
 * The topic screen opened for a topic shows its title and the assistant's answer to the topic's
 * FAQ and OOTS requests, sent on the Direct Line endpoint of the backend's conversation config; without a
 * config the error screen shows, and its back button closes the screen; a config that names no
 * endpoint shows the connectivity error.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class SupportTopicActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();
    /**
     * The Direct Line server is built with the same token string that the served config returns.
     * It is started for every test, even the tests that never reach it.
     */
    private final ReplacementDirectLine directLine = new ReplacementDirectLine("dl-token");

    @Before
    public void setUp() throws Exception {
        directLine.start();
    }

    @After
    public void tearDown() throws Exception {
        // Both servers stop after each test; directLine is started in setUp, while the backend is
        // started inside each test.
        backend.stop();
        directLine.stop();
    }

    @Test
    public void showsTheAssistantsAnswerToTheTopicsFaqRequest() throws Exception {
        backend.start();
        // Both replies are queued before the screen opens: the first answers the FAQ message and
        // the second answers the OOTS message.
        directLine.reply("Tu factura llega el día 5", "Pregunta por tu factura en tienda");
        signIn(backend);
        // The config is served after sign-in. Its endpoint is the running Direct Line's baseUrl,
        // so the screen posts its messages there.
        backend.serveRpc("Assistant.3.requestConversationConfig", "{\"token\":\"dl-token\",\"auraId\":\"aura-1\","
                + "\"directLineApisEndpoint\":\"" + directLine.baseUrl() + "\"}");

        SupportTopicActivity activity = open();
        TextView text = activity.findViewById(R.id.support_topic_text_view);
        // The wait uses contains, because the view's text may have whitespace around the reply;
        // the assertion that follows trims it.
        waitFor(() -> text.getText().toString().contains("Tu factura llega el día 5"));
        assertEquals("Tu factura llega el día 5", text.getText().toString().trim());
        // posted() lists message bodies in the order they were sent: index 0 is the FAQ message
        // and index 1 is the OOTS message.
        String faq = directLine.posted().get(0);
        // The topic extra "Mi factura" is sent as the text, and the faq extra "billing" is sent as
        // the only context filter.
        assertTrue(faq, faq.contains("\"text\":\"Mi factura\"") && faq.contains("\"contextFilters\":[\"billing\"]"));
        TextView oots = activity.findViewById(R.id.aura_oots_text_view);
        waitFor(() -> oots.getText().toString().contains("Pregunta por tu factura en tienda"));
        assertTrue(directLine.posted().get(1), directLine.posted().get(1).contains("\"contextFilters\":[\"billing-oots\"]"));
        // Both replies are on screen by now, so loading must have finished and hidden the progress
        // bar.
        assertEquals(View.GONE, activity.findViewById(R.id.support_topic_progress_bar).getVisibility());
    }

    @Test
    public void showsTheTitleAndTheErrorScreenWhoseButtonClosesIt() throws Exception {
        backend.start();
        signIn(backend);

        // No conversation config is served in this test, and that is what leads the screen to its
        // error state.
        SupportTopicActivity activity = open();
        // The title extra is shown as the toolbar's title.
        assertEquals("Factura", ((Toolbar) activity.findViewById(R.id.action_bar)).getTitle().toString());

        ViewGroup layout = activity.findViewById(R.id.support_topic_layout);
        // The error view is found by its type through the layout tree instead of by an id, and the
        // test waits until it is found.
        FeedbackScreenView error = waitFor(() -> (FeedbackScreenView) find(layout, FeedbackScreenView.class));
        assertEquals(activity.getString(R.string.support_topic_error_title), error.getFeedbackTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.support_topic_progress_bar).getVisibility());

        // Clicks the first Button found depth-first inside the error view.
        find(error, android.widget.Button.class).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aConfigWithoutADirectLineEndpointShowsTheConnectivityError() throws Exception {
        backend.start();
        signIn(backend);
        // This config has a token and auraId but no directLineApisEndpoint key.
        backend.serveRpc("Assistant.3.requestConversationConfig", "{\"token\":\"dl-token\",\"auraId\":\"aura-1\"}");

        SupportTopicActivity activity = open();
        View error = activity.findViewById(R.id.support_topic_no_connectivity_error_layout);
        waitFor(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.support_topic_progress_bar).getVisibility());
    }

    private static SupportTopicActivity open() {
        // These extra keys are literal strings and must match, character for character, the keys
        // the activity reads.
        return Robolectric.buildActivity(SupportTopicActivity.class, new Intent()
                .putExtra("SupportTopicActivity.support_topic", "Mi factura")
                .putExtra("SupportTopicActivity.support_topic_faq", "billing")
                .putExtra("SupportTopicActivity.support_topic_oots", "billing-oots")
                .putExtra("SupportTopicActivity.support_topic_title", "Factura")).setup().get();
    }

    /**
     * Searches depth-first in pre-order: it returns the view itself if it has the type, otherwise
     * the first matching descendant in child order. It returns null when nothing matches,
     * including for a non-group view of another type.
     */
    private static View find(View view, Class<?> type) {
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
