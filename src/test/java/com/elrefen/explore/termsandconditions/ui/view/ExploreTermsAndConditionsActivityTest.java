/*
 * Checks the explore terms screen, which here gets its title, summary and terms URL only from
 * intent extras. A signed-in replacement backend is started before the test and stopped after it.
 * The screen is built through Robolectric, and its toolbar and text views are read directly.
 * Clicking the open button is expected to queue a view intent for the given URL.
 */
package com.elrefen.explore.termsandconditions.ui.view;

import static com.elrefen.messenger.TestWaits.signIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/** The explore terms screen shows the terms' title and summary, and its button opens the full terms. */
@RunWith(RobolectricTestRunner.class)
public class ExploreTermsAndConditionsActivityTest {
    /**
     * Started and signed in before each test; tearDown stops it even when an assertion fails.
     */
    private final ReplacementBackend backend = new ReplacementBackend();

    @Before
    public void setUp() throws Exception {
        backend.start();
        signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theTermsShowAndTheButtonOpensTheirUrl() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, ExploreTermsAndConditionsActivity.class)
                .putExtra("extra_explore_terms_and_conditions_title", "Two for one")
                .putExtra("extra_explore_terms_and_conditions_summary", "Tuesdays only")
                .putExtra("extra_explore_terms_and_conditions_url", "https://app.localhost/terms/7");
        ExploreTermsAndConditionsActivity activity =
                Robolectric.buildActivity(ExploreTermsAndConditionsActivity.class, intent).setup().get();

        // The toolbar title is a fixed screen string, not one of the extras: none of the three
        // extras carries this text.
        assertEquals("Aplican condiciones", ((Toolbar) activity.findViewById(R.id.action_bar)).getTitle().toString());
        assertEquals("Two for one", ((TextView) activity.findViewById(R.id.explore_terms_and_conditions_title)).getText().toString());
        assertEquals("Tuesdays only", ((TextView) activity.findViewById(R.id.explore_terms_and_conditions_summary)).getText().toString());
        activity.findViewById(R.id.explore_terms_and_conditions_open).performClick();
        // Read right after the click with no wait, so the screen is expected to start the view
        // intent on the click itself.
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://app.localhost/terms/7", opened.getDataString());
    }
}
