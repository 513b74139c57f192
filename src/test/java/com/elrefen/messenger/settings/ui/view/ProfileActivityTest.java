/*
 * Each test starts a ReplacementBackend, signs in through TestWaits, and serves a canned
 * getUserSettingsConfig reply before it builds ProfileActivity with the account_switched_extra
 * flag. tearDown stops the backend after each test. In the config, root lists personal and
 * privacy, and privacy holds a nested switch. A list of exactly two rows therefore shows only the
 * top level. The shows helper checks whether a text is both present and actually shown on screen.
 */
package com.elrefen.messenger.settings.ui.view;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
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
 * Signed in, the profile screen shows its title and the top level of the user's settings, as the
 * backend's user settings config names them; opened after an account switch, it says so.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    /**
     * The order matters: the backend is started and signed in, and the RPC reply is registered,
     * all before the activity is built and asks for its config.
     */
    private ProfileActivity open(boolean accountSwitched) throws Exception {
        backend.start();
        TestWaits.signIn(backend);
        // The marketing switch lies under privacy, so it must not become a top-level row; the
        // two-row count catches it if it does.
        backend.serveRpc("Settings.3.getUserSettingsConfig", "{\"userSettingsConfig\":{\"userSettings\":{\"root\":\"root\",\"settings\":{"
                + "\"root\":{\"id\":\"root\",\"type\":\"group\",\"title\":\"Profile\",\"children\":[\"personal\",\"privacy\"]},"
                + "\"personal\":{\"id\":\"personal\",\"type\":\"group\",\"title\":\"Personal data\"},"
                + "\"privacy\":{\"id\":\"privacy\",\"type\":\"group\",\"title\":\"Privacy\",\"children\":[\"marketing\"]},"
                + "\"marketing\":{\"id\":\"marketing\",\"type\":\"switch\",\"title\":\"Marketing messages\"}}}}}");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class)
                .putExtra("account_switched_extra", accountSwitched);
        return Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
    }

    @Test
    public void theProfileShowsTheTopLevelOfTheUserSettings() throws Exception {
        ProfileActivity screen = open(false);
        RecyclerView items = screen.findViewById(R.id.items);
        // The rows appear only once the config reply is handled, so the test waits for both before
        // reading them.
        waitFor(() -> items.getChildCount() == 2);

        assertEquals("Profile", screen.getSupportActionBar().getTitle().toString());
        // Rows follow the order of root's children array: personal first, then privacy.
        assertEquals("Personal data", ((TextView) items.getChildAt(0)).getText().toString());
        assertEquals("Privacy", ((TextView) items.getChildAt(1)).getText().toString());
        // With the flag false, the account switch notice must not be shown.
        assertTrue(!shows(screen.getWindow().getDecorView(), "You are now using this account"));
    }

    @Test
    public void afterAnAccountSwitchTheProfileSaysSo() throws Exception {
        ProfileActivity screen = open(true);

        // No wait is needed here, because the notice is already shown right after setup.
        assertTrue(shows(screen.getWindow().getDecorView(), "You are now using this account"));
    }

    /**
     * Returns true only for a matching TextView whose isShown is true, meaning it and all its
     * ancestors are visible; a hidden match does not end the search, so later children are still
     * checked.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view.isShown();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
