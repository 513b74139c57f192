package com.elrefen.messenger.permissions.ui.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrefen.messenger.TestWaits;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.backend.ReplacementBackend;

/** The initial permissions screens, opened by themselves through the app's graph. */
@RunWith(RobolectricTestRunner.class)
public class InitialPermissionsActivityTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @Before
    public void signIn() throws Exception {
        backend.start();
        TestWaits.signIn(backend);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theScreenShowsTheCategoriesToAskForAndItsLinkOpensTheDetails() {
        InitialPermissionsActivity screen = Robolectric.buildActivity(InitialPermissionsActivity.class).setup().get();

        assertTrue(texts(screen).containsAll(Arrays.asList("Get the most out of the app", "Contacts",
                "To find your contacts who use the app.")));
        click(screen, "More details");
        Intent details = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailedInitialPermissionsActivity.class.getName(), details.getComponent().getClassName());

        DetailedInitialPermissionsActivity detailed = Robolectric.buildActivity(DetailedInitialPermissionsActivity.class, details).setup().get();
        assertTrue(texts(detailed).containsAll(Arrays.asList("Permissions", "Contacts",
                "The app reads your contacts to show you which of them use it.")));
    }

    /** The texts the screen shows, once its composition has run. */
    static List<String> texts(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** Clicks the clickable view that holds the text. */
    public static void click(Activity activity, String text) {
        View target = find(activity.getWindow().getDecorView(), text);
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
