package com.elrefen.pendingtasks;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.elrefen.messenger.TestWaits;
import com.elrefen.messenger.permissions.ui.view.InitialPermissionsActivity;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.pendingtasks.storage.CachedPendingTasksDO;
import com.elrefen.securesession.ui.view.PinActivity;
import com.elrefen.securesession.ui.view.PinNfeActivity;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import replacement.backend.ReplacementBackend;
import unnamed.AppComponent;
import unnamed.PinUnlockManager;
import unnamed.SecureSessionKeys;
import unnamed.StorageKey;

/** The main screen's pending tasks: the backend lists those due, and the screen's table runs them. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGeolocationPermissions.class)
public class PendingTasksTest {
    private static final String PENDING_TASKS = "PendingTasks.3.getPendingTasks";
    private static final String MESSAGES = "InAppMessagesAgent.2.getPendingMessages";
    private static final String IN_APP_MESSAGE_SCREEN = "com.elrefen.inappmessages.view.InAppMessageActivity";

    private final ReplacementBackend backend = new ReplacementBackend();
    private AppComponent app;

    @Before
    public void signIn() throws Exception {
        backend.start();
        app = TestWaits.signIn(backend);
        backend.serveRpc(MESSAGES, "{\"isAvailable\":true,\"messages\":[{\"id\":\"welcome\",\"trackingKey\":\"welcome-key\","
                + "\"location\":\"global\",\"module\":{\"type\":\"inappmessage-carousel\",\"closeable\":true,"
                + "\"callToAction\":{\"text\":\"OK\",\"type\":\"BUTTON\"},\"cards\":[{\"title\":\"Hello\",\"description\":\"Text\","
                + "\"image\":{\"type\":\"static\",\"url\":\"https://example.test/card.png\"}}]}}]}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theListedTasksRunOneAfterAnotherInTheTablesOrder() throws Exception {
        backend.serveRpc(PENDING_TASKS, "{\"pendingTasks\":[\"consentsGathering\",\"initialPermissions\",\"pinNfe\"]}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);

        // pinNfe comes first in the table: its screen opens and it is done; then the initial
        // permissions screen opens, and consents gathering waits behind it.
        waitFor(() -> started(PinNfeActivity.class.getName()));
        ShadowActivity.IntentForResult permissions = waitFor(shadow::getNextStartedActivityForResult);
        assertEquals(InitialPermissionsActivity.class.getName(), permissions.intent.getComponent().getClassName());
        settle();
        assertEquals(Arrays.asList("initialPermissions", "consentsGathering"), cachedTasks());

        // The screen closes, Android asks for the contacts, and the answer ends the task: consents
        // gathering runs and, with nothing to gather, is done too.
        shadow.receiveResult(permissions.intent, Activity.RESULT_OK, null);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
        waitFor(() -> Collections.emptyList().equals(cachedTasks()));
    }

    @Test
    public void aListedTaskWaitsForThePinLockThenRuns() throws Exception {
        backend.serveRpc(PENDING_TASKS, "{\"pendingTasks\":[\"inAppAsyncPendingMessages\"]}");
        PinUnlockManager pins = app.pinUnlockManagerProvider.get();
        pins.storeEncryptedPin("2468");
        pins.settingsStore.prefs.edit().putBoolean((String) SecureSessionKeys.PIN_ENABLED_KEY.name, true).commit();

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // Locked: the PIN screen opens, and the tasks are not even asked for.
        waitFor(() -> started(PinActivity.class.getName()));
        settle();
        assertFalse(requested(PENDING_TASKS));

        pins.requestUnlockAsync(false);
        waitFor(() -> pins.needsTimestamp);
        main.pause().resume();
        waitFor(() -> started(IN_APP_MESSAGE_SCREEN));
    }

    @Test
    public void aTaskTheBackendDoesNotListDoesNotRun() throws Exception {
        backend.serveRpc(PENDING_TASKS, "{\"pendingTasks\":[\"pinNfe\"]}");

        Robolectric.buildActivity(MainActivity.class).setup();

        // The answer is taken: none of the table's tasks is pending.
        waitFor(() -> Collections.emptyList().equals(cachedTasks()));
        settle();
        assertFalse(requested(MESSAGES));
        assertFalse(started(IN_APP_MESSAGE_SCREEN));
    }

    @Test
    public void aCompletedTaskLeavesTheCachedIds() throws Exception {
        backend.serveRpc(PENDING_TASKS, "{\"pendingTasks\":[\"inAppAsyncPendingMessages\"]}");
        backend.serveRpc(MESSAGES, "{\"isAvailable\":true,\"messages\":[]}");

        Robolectric.buildActivity(MainActivity.class).setup();

        // No message to open: the task marks itself done.
        waitFor(() -> requested(MESSAGES) && Collections.emptyList().equals(cachedTasks()));
        assertEquals(Collections.emptyList(), app.pendingTasksRepositoryProvider.get().getTasks());
    }

    @Test
    public void aFailedRequestRunsNothingAndTheScreenKeepsItsTabs() throws Exception {
        backend.serveRpcError(PENDING_TASKS, 500, "failure");
        backend.serveRpc("AppTabsAgent.1.getTabs", "{\"tabs\":[{\"id\":\"start\",\"isLanding\":true,\"functionality\":"
                + "{\"*type\":\"AppTabsAgent.1.WebFunctionality\",\"url\":\"https://example.test/start\"},\"deeplinks\":[],"
                + "\"topNavbar\":{\"leftActions\":[],\"rightActions\":[]},"
                + "\"bottomNavbar\":{\"iconEnum\":\"ICON_HOME\",\"title\":{\"text\":\"Inicio\",\"showText\":true}}}]}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        app.getBottomNavBarTabsTaskProvider.get().execute();

        waitFor(() -> requested(PENDING_TASKS) && main.navigationTabIds.size() == 1);
        settle();
        assertFalse(requested(MESSAGES));
        assertNull(cachedTasks());
        assertEquals("start", main.navigationTabIds.get(0).id);
    }

    /** Leaves the app a second to do what it would. */
    private static void settle() throws InterruptedException {
        long end = System.currentTimeMillis() + 1000;
        waitFor(() -> System.currentTimeMillis() >= end);
    }

    private List<String> cachedTasks() {
        CachedPendingTasksDO cached = app.keyValueStorageProvider.get().getValue(new StorageKey("prefs.pending_tasks.", "cached"),
                CachedPendingTasksDO.class);
        return cached != null ? cached.getTasks() : null;
    }

    private boolean requested(String method) {
        return backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains(method));
    }

    private static boolean started(String screen) {
        for (Intent started; (started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
            if (screen.equals(started.getComponent().getClassName())) {
                return true;
            }
        }
        return false;
    }
}
