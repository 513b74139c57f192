/*
 * Each test runs against a ReplacementBackend that is started and signed in before it and stopped
 * after it, with the mark-seen RPC answered by an empty JSON object. open builds the screen from
 * an explicit intent and idles the main looper. button then finds the screen's controls among the
 * direct children of its empty-state layout by their shown text. The first test waits for a
 * recorded request naming the mark-seen method and then follows the set-up button; the second uses
 * both buttons of the not-now dialog.
 */
package com.elrefen.securesession.ui.view;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elrefen.messenger.TestWaits;
import com.elrefen.securesession.Mode;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import replacement.backend.ReplacementBackend;
import unnamed.R;

/**
 * The PIN introduction screen, opened by an explicit intent for a signed-in user: it tells the
 * backend it was seen, its button opens the PIN set-up and closes it; "not now" asks first, and
 * only the dialog's skip closes it.
 */
@RunWith(RobolectricTestRunner.class)
public class PinNfeActivityTest {
    /**
     * The RPC method name is used both to register its reply and to find the mark-seen call in
     * recorded request bodies.
     */
    private static final String METHOD = "Securesessionlock.3.markNfeAsSeen";

    private final ReplacementBackend backend = new ReplacementBackend();

    @Before
    public void setUp() throws Exception {
        backend.start();
        TestWaits.signIn(backend);
        // The reply is registered in setUp, so it is in place before open builds the screen.
        backend.serveRpc(METHOD, "{}");
    }

    @After
    public void tearDown() {
        // Running in @After, the stop happens after every test, whether it passed or failed.
        backend.stop();
    }

    @Test
    public void theScreenIsMarkedSeenAndItsButtonOpensThePinSetUp() throws Exception {
        PinNfeActivity screen = open();
        // The result of waitFor is ignored here; the next line asserts the same condition, so a
        // wait that times out fails there.
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains(METHOD)));
        assertTrue(backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains(METHOD)));

        button(screen, R.string.pin_nfe_set_up).performClick();
        // PinActivity is started for a result, so it is taken from the for-result queue rather
        // than from the plain started-activity queue.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        assertEquals(PinActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(Mode.SETUP_PIN.name(), started.getStringExtra("extra_mode"));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void notNowAsksFirstBackStaysAndSkipCloses() throws Exception {
        PinNfeActivity screen = open();
        button(screen, R.string.pin_nfe_not_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // The negative button dismisses the dialog and leaves the screen open.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
        assertFalse(screen.isFinishing());

        button(screen, R.string.pin_nfe_not_now).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Only the positive button closes the screen, and it starts no other activity, so the
        // started-activity queue is empty.
        assertTrue(screen.isFinishing());
        assertEquals(null, shadowOf(screen).getNextStartedActivity());
    }

    private static PinNfeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PinNfeActivity.class);
        PinNfeActivity screen = Robolectric.buildActivity(PinNfeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return screen;
    }

    /** The screen's button that shows the given text. */
    private static View button(PinNfeActivity screen, int textId) {
        // Only the layout's direct children are checked; a control nested deeper is not found, and
        // the method then throws.
        ViewGroup layout = screen.findViewById(R.id.pin_nfe_empty_state);
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            // A child matches when it is a TextView whose text equals the resolved string
            // resource, so the lookup depends on the shown label.
            if (child instanceof TextView && screen.getString(textId).contentEquals(((TextView) child).getText())) {
                return child;
            }
        }
        throw new AssertionError("no button " + screen.getString(textId));
    }
}
