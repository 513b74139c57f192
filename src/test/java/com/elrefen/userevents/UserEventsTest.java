package com.elrefen.userevents;

import static com.elrefen.messenger.TestWaits.signIn;
import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;

/**
 * Each return of the app to the foreground tracks the screen-seen user event, which goes to the
 * backend only while the session turned screen-seen events on, and then once per inactivity window.
 */
@RunWith(RobolectricTestRunner.class)
public class UserEventsTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theForegroundSendsTheScreenSeenEventWhenTurnedOnOncePerInactivityWindow() throws Exception {
        backend.start();
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE);
        // Signed in and in the foreground, with screen-seen events off: nothing is sent.
        signIn(backend);
        assertFalse(prefs.contains("prefs.userEventTimeInMillis"));

        // The session turns them on; the next return to the foreground sends the event.
        prefs.edit().putBoolean("prefs.userEventSendScreenSeenEnabled", true).commit();
        toForeground();
        waitFor(() -> sent() == 1);
        long sentAt = prefs.getLong("prefs.userEventTimeInMillis", 0);

        // Within the inactivity window (a day by default), another return sends nothing.
        toForeground();
        assertEquals(sentAt, prefs.getLong("prefs.userEventTimeInMillis", 0));
        assertEquals(1, sent());
    }

    private static void toForeground() {
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    private long sent() {
        return backend.requests().stream()
                .filter(r -> r.body != null && r.body.contains("UserEventsCollector.3.sendEvent") && r.body.contains("app_screen_seen")).count();
    }
}
