/*
 * Checks SupportSubtopicsActivity using topics served by "SupportArea.1.getSupportTopics". The
 * test fetches those topics through the signed-in app's repository, turns the first one into a
 * SupportTopicViewModel with toTopicViewModel, and passes it to the screen in the
 * SUPPORT_MAIN_TOPIC extra. The screen should list that topic's two subtopics. Clicking the
 * subtopic that has a url should start DeepLinkingActivity with that url as its data. Clicking the
 * subtopic that has children of its own should start another SupportSubtopicsActivity with that
 * subtopic as its main topic.
 */
package com.elrefen.support.area;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.support.area.ui.view.SupportSubtopicsActivity;
import com.elrefen.support.area.ui.viewmodels.SupportTopicViewModel;
import com.elrefen.support.area.ui.viewmodels.SupportTopicViewModelMapperKt;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.AppComponent;
import unnamed.R;
import unnamed.SupportAreaTopic;

/** A main topic the backend serves opens on the subtopics screen, and a chosen subtopic opens what it names. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class SupportSubtopicsActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheServedSubtopicsAndAChosenOneOpensItsLinkOrItsOwnSubtopics() throws Exception {
        backend.start();
        // Internet has two subtopics: "Slow connection" has a url, and "Router" has one subtopic
        // of its own. The second click below depends on that nesting.
        backend.serveRpc("SupportArea.1.getSupportTopics", "{\"supportTopics\":[{\"title\":\"Internet\",\"subTopics\":["
                + "{\"title\":\"Slow connection\",\"url\":\"https://app.localhost/support/slow\"},"
                + "{\"title\":\"Router\",\"subTopics\":[{\"title\":\"Reset the router\",\"url\":\"https://app.localhost/support/reset\"}]}]}]}");
        AppComponent component = signIn(backend);
        AtomicReference<List<SupportAreaTopic>> served = new AtomicReference<>();
        // The topics arrive on a done callback, so they are stored in an AtomicReference that
        // waitFor reads; only the first served topic, Internet, is then mapped.
        component.loadSupportAreaProvider.get().repository.getSupportTopics("internet").done(served::set);
        SupportTopicViewModel internet = SupportTopicViewModelMapperKt.toTopicViewModel(waitFor(served::get).get(0));

        // The view model goes into the intent as a Serializable extra; the same extra is read back
        // with getSerializableExtra on the second screen's intent below.
        SupportSubtopicsActivity activity = Robolectric.buildActivity(SupportSubtopicsActivity.class,
                new Intent().putExtra(SupportSubtopicsActivity.SUPPORT_MAIN_TOPIC, internet)).setup().get();
        RecyclerView subtopics = activity.findViewById(R.id.support_area_subtopics_rv);
        // The list fills asynchronously, so the test waits until both rows exist before reading
        // them; each row is a TextView itself.
        waitFor(() -> subtopics.getChildCount() == 2);
        assertEquals("Slow connection", ((TextView) subtopics.getChildAt(0)).getText().toString());
        assertEquals("Router", ((TextView) subtopics.getChildAt(1)).getText().toString());

        // Rows follow the served order, so index 0 is the subtopic with the url and index 1 is
        // "Router".
        subtopics.getChildAt(0).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(DeepLinkingActivity.class.getName(), link.getComponent().getClassName());
        assertEquals("https://app.localhost/support/slow", link.getDataString());

        subtopics.getChildAt(1).performClick();
        Intent router = shadowOf(activity).getNextStartedActivity();
        assertEquals(SupportSubtopicsActivity.class.getName(), router.getComponent().getClassName());
        // Reading the extra back shows that the new screen receives Router itself, whose only
        // child is "Reset the router".
        SupportTopicViewModel opened = (SupportTopicViewModel) router.getSerializableExtra(SupportSubtopicsActivity.SUPPORT_MAIN_TOPIC);
        assertEquals("Reset the router", opened.getSubtopics().get(0).getTitle());
    }
}
