package com.elrefen.support.area;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;

import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.support.area.ui.view.SupportTopicActivity;
import com.lordalin.mistica.feedback.screen.view.FeedbackScreenView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/**
 * The topic screen opened for a topic shows its title; the topic's answer is the assistant's,
 * which isn't built, so the error screen shows, and its back button closes the screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class SupportTopicActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void showsTheTitleAndTheErrorScreenWhoseButtonClosesIt() throws Exception {
        backend.start();
        signIn(backend);

        SupportTopicActivity activity = Robolectric.buildActivity(SupportTopicActivity.class, new Intent()
                .putExtra("SupportTopicActivity.support_topic", "Mi factura")
                .putExtra("SupportTopicActivity.support_topic_faq", "billing")
                .putExtra("SupportTopicActivity.support_topic_title", "Factura")).setup().get();
        assertEquals("Factura", ((Toolbar) activity.findViewById(R.id.action_bar)).getTitle().toString());

        ViewGroup layout = activity.findViewById(R.id.support_topic_layout);
        FeedbackScreenView error = waitFor(() -> (FeedbackScreenView) find(layout, FeedbackScreenView.class));
        assertEquals(activity.getString(R.string.support_topic_error_title), error.getFeedbackTitle().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.support_topic_progress_bar).getVisibility());

        find(error, android.widget.Button.class).performClick();
        assertTrue(activity.isFinishing());
    }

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
