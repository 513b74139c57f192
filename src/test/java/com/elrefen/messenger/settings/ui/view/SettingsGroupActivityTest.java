/*
 * A single test starts a ReplacementBackend, signs in, and serves a user settings config, then
 * opens SettingsGroupActivity for the group keyed "privacy". It waits for the list to hold two
 * rows and checks the action bar title and each row's text. tearDown stops the backend after the
 * test.
 */
package com.elrefen.messenger.settings.ui.view;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elrefen.messenger.TestWaits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/**
 * Signed in, the settings group screen, opened for a group of the user settings, shows the group's
 * title and the titles of its settings, as the backend's user settings config names them.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsGroupActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theGroupShowsTheSettingsUnderItsKey() throws Exception {
        backend.start();
        TestWaits.signIn(backend);
        // Root's only child is privacy, and privacy holds a switch and a link; both kinds of
        // setting must come out as rows with their titles.
        backend.serveRpc("Settings.3.getUserSettingsConfig", "{\"userSettingsConfig\":{\"userSettings\":{\"root\":\"root\",\"settings\":{"
                + "\"root\":{\"id\":\"root\",\"type\":\"group\",\"title\":\"Profile\",\"children\":[\"privacy\"]},"
                + "\"privacy\":{\"id\":\"privacy\",\"type\":\"group\",\"title\":\"Privacy\",\"children\":[\"marketing\",\"sessions\"]},"
                + "\"marketing\":{\"id\":\"marketing\",\"type\":\"switch\",\"title\":\"Marketing messages\"},"
                + "\"sessions\":{\"id\":\"sessions\",\"type\":\"link\",\"title\":\"Active sessions\"}}}}}");

        // The key extra names the group by its id in the settings map, and the title extra and the
        // config both give "Privacy".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SettingsGroupActivity.class)
                .putExtra("setting_group_key_extra", "privacy")
                .putExtra("setting_group_title_extra", "Privacy");
        SettingsGroupActivity screen = Robolectric.buildActivity(SettingsGroupActivity.class, intent).setup().get();
        RecyclerView items = screen.findViewById(R.id.items);
        // The rows arrive only after the config reply is handled; the order must follow privacy's
        // children array, marketing then sessions.
        waitFor(() -> items.getChildCount() == 2);

        assertEquals("Privacy", screen.getSupportActionBar().getTitle().toString());
        assertEquals("Marketing messages", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals("Active sessions", ((TextView) items.getChildAt(1)).getText().toString());
    }
}
