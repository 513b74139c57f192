/*
 * Drives the app through a server-announced update. resumeMainWithUpdate points the API domain at
 * a local replacement backend that answers the update check with a given JSON body, signs a user
 * in and builds the main screen. openUpdateScreen then picks the update screen's intent out of
 * Robolectric's queue of started intents and builds that screen from it. Each test clicks the
 * update button and reads the opened link back through waitForView. Both helpers pop the same
 * queue and drop what they skip, so the update screen must be taken before the view intent is
 * looked for.
 */
package com.elrefen.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.callarix.android.mimovistar.es.R;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.TestWaits;
import com.elrefen.messenger.appupdate.ui.AppUpdateActivity;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;

/**
 * An update the server announces (AppUpdate.3.checkUpdate) takes the signed-in user's resumed
 * screen to the update screen, whose button opens the update's link, or the store page when it
 * names none.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateControllerTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend.
     * resumeMainWithUpdate starts it and tearDown stops it, so a served answer never carries over
     * to the next test.
     */
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anAnnouncedUpdateShowsTheUpdateScreenWhoseButtonOpensItsLink() throws Exception {
        // A hard update: canClose is false and a url is given, so the screen offers no way to
        // dismiss it, and its update button opens that url.
        MainActivity main = resumeMainWithUpdate("{\"available\":true,\"canClose\":false,\"url\":\"https://app.localhost/update\"}");
        AppUpdateActivity screen = openUpdateScreen();
        // Sending the user to the update screen closes the main screen behind it.
        assertTrue(main.isFinishing());
        assertText(screen, "checkAppUpdate_main_text_title", R.string.app_update_title);
        // With canClose false, the not-now button is not in the layout at all, so the tag lookup
        // gives null.
        assertNull(screen.getWindow().getDecorView().findViewWithTag("checkAppUpdate_main_button_notNow"));
        screen.getWindow().getDecorView().findViewWithTag("checkAppUpdate_main_button_update").performClick();
        // The click only queues a view intent; waitForView pops the queue up to the first
        // ACTION_VIEW one.
        Intent opened = waitForView();
        assertNotNull("no update opened", opened);
        assertEquals("https://app.localhost/update", String.valueOf(opened.getData()));
    }

    @Test
    public void anUpdateWithoutALinkIsSoftAndOpensTheStorePage() throws Exception {
        // Only available is set, with no canClose and no url, and the screen shows this as the
        // soft update title.
        resumeMainWithUpdate("{\"available\":true}");
        AppUpdateActivity screen = openUpdateScreen();
        assertText(screen, "checkAppUpdate_main_text_title", R.string.app_soft_update_title);
        screen.getWindow().getDecorView().findViewWithTag("checkAppUpdate_main_button_update").performClick();
        Intent opened = waitForView();
        assertNotNull("no update opened", opened);
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), String.valueOf(opened.getData()));
        // A soft update offers the not-now button, and tapping it closes the update screen.
        screen.getWindow().getDecorView().findViewWithTag("checkAppUpdate_main_button_notNow").performClick();
        TestWaits.waitFor(screen::isFinishing);
        assertTrue(screen.isFinishing());
    }

    /** Starts the update screen from the intent the resumed screen sent. */
    private static AppUpdateActivity openUpdateScreen() throws InterruptedException {
        // Pops started intents one by one and drops any without a component or for another class.
        // It returns the first update-screen intent, or null once the queue is empty. Dropped
        // intents are consumed and can't be read later.
        Intent intent = TestWaits.waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (started != null && (started.getComponent() == null
                    || !AppUpdateActivity.class.getName().equals(started.getComponent().getClassName()))) {
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return started;
        });
        assertNotNull("no update screen opened", intent);
        // setup() takes the screen through create, start and resume with the intent the main
        // screen sent, so it reads that intent's extras.
        return Robolectric.buildActivity(AppUpdateActivity.class, intent).setup().get();
    }

    /**
     * Waits for the tagged view to hold the expected string, then looks it up again and asserts on
     * it. This way a missing view or wrong text fails the test whatever the wait returned.
     */
    private static void assertText(AppUpdateActivity screen, String tag, int text) throws InterruptedException {
        String expected = screen.getString(text);
        TestWaits.waitFor(() -> {
            TextView view = screen.getWindow().getDecorView().findViewWithTag(tag);
            // contentEquals compares the CharSequence directly, so styled text matches on its
            // characters alone.
            return view != null && expected.contentEquals(view.getText());
        });
        TextView view = screen.getWindow().getDecorView().findViewWithTag(tag);
        assertNotNull(view);
        assertEquals(expected, String.valueOf(view.getText()));
    }

    /**
     * Order matters: the backend must serve the update answer, and the API domain must point at
     * it, before the signed-in main screen is built and resumed.
     */
    private MainActivity resumeMainWithUpdate(String answer) throws Exception {
        backend.start();
        backend.serveRpc("AppUpdate.3.checkUpdate", answer);
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the domain is in place before anything reads the
        // preferences.
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        // Signs user-1 in by storing an access token and making that account current.
        AccountRepository2 accounts = application.getInjectionComponent().multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        // Moves the process lifecycle through created to started, as for an app in the foreground,
        // for code that observes it. ProcessLifecycleOwner's lifecycle is a LifecycleRegistry,
        // which is what lets the test send events directly.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The first view intent the app started. */
    private static Intent waitForView() throws InterruptedException {
        // Uses the same popping as openUpdateScreen but matches on ACTION_VIEW. Non-view intents
        // before it are popped and lost, and null comes back when none is queued.
        return TestWaits.waitFor(() -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (started != null && !Intent.ACTION_VIEW.equals(started.getAction())) {
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return started;
        });
    }
}
