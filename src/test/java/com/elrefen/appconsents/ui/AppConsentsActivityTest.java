/*
 * Signed in against a local server, the app consents screen finishes by itself and starts no other
 * activity.
 */
package com.elrefen.appconsents.ui;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.elrefen.messenger.TestWaits;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;

/** Signed in, the app consents screen closes itself once the graph has given it the consents manager. */
@RunWith(RobolectricTestRunner.class)
public class AppConsentsActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void closesOnceInjected() throws Exception {
        backend.start();
        // signIn sets up the signed-in app against this backend before the screen is built.
        TestWaits.signIn(backend);

        AppConsentsActivity screen = Robolectric.buildActivity(AppConsentsActivity.class).setup().get();
        waitFor(() -> screen.isFinishing());

        assertTrue(screen.isFinishing());
        // The screen closes without opening another screen in its place.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }
}
