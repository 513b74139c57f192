/*
 * Checks that the app keeps retrying its highway while the process stays started. The server first
 * refuses the websocket, then accepts it, and the test sees a connection open with no new
 * ON_START.
 */
package com.elrefen.apiclient.core.highway.capabilities;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.storage.tweaks.domain.TweakId;


import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;

/** A highway that fails to open is tried again after a back-off while the app stays in the foreground. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionRetryTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void aRefusedHighwayOpensOnALaterAttemptWithoutAReturnToTheForeground() throws Exception {
        backend.start();
        // While this is set, the server refuses highway connections, so the first attempts fail.
        backend.refuseHighway(true);
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        // Creating the component makes the app read the API domain written just above.
        application.getInjectionComponent();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);

        // Waits until at least one attempt has reached the server and failed, then confirms none
        // opened.
        waitFor(() -> highwayAttempts() > 0);
        assertEquals(0, backend.openHighways());

        // From here attempts succeed; the only new lifecycle input is time, so the open connection
        // must come from a retry.
        backend.refuseHighway(false);
        waitFor(() -> backend.openHighways() > 0);
        assertEquals(1, backend.openHighways());
        // At least two GETs on /highway: the refused one and the one that opened.
        assertTrue(highwayAttempts() >= 2);
    }

    private long highwayAttempts() {
        // Counts highway attempts by their recorded method and path.
        return backend.requests().stream().filter(r -> "GET".equals(r.method) && "/highway".equals(r.path)).count();
    }
}
