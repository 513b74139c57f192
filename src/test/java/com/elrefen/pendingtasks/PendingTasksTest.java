package com.elrefen.pendingtasks;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.elrefen.messenger.TestWaits;
import com.elrefen.messenger.permissions.ui.view.InitialPermissionsActivity;
import com.elrefen.messenger.permissions.ui.view.InitialPermissionsActivityTest;
import com.elrefen.messenger.ui.activity.ShadowGeolocationPermissions;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.pendingtasks.storage.CachedPendingTasksDO;
import com.elrefen.securesession.ui.view.PinActivity;
import com.elrefen.securesession.ui.view.PinNfeActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.Arrays;
import java.util.Collections;
import java.util.ArrayList;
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
        backend.serveRpc(PENDING_TASKS, "{\"pendingTasks\":[\"consentsGathering\",\"initialPermissions\",\"pinNfe\",\"appConsentsGathering\"]}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(main);

        // In the table's order: the app consents (nothing to gather) and pinNfe (its screen opens)
        // are done; then the initial permissions screen opens, and consents gathering waits behind it.
        waitFor(() -> started(PinNfeActivity.class.getName()));
        ShadowActivity.IntentForResult permissions = waitFor(shadow::getNextStartedActivityForResult);
        assertEquals(InitialPermissionsActivity.class.getName(), permissions.intent.getComponent().getClassName());
        settle();
        assertEquals(Arrays.asList("initialPermissions", "consentsGathering"), cachedTasks());

        // Its button closes it, Android is asked for the contacts, and the answer, stored as
        // requested, ends the task: consents gathering runs and, with nothing to gather, is done too.
        InitialPermissionsActivity screen = Robolectric.buildActivity(InitialPermissionsActivity.class, permissions.intent).setup().get();
        InitialPermissionsActivityTest.click(screen, "Continue");
        assertTrue(screen.isFinishing());
        assertNull(shadow.getLastRequestedPermission());
        shadow.receiveResult(permissions.intent, Activity.RESULT_CANCELED, null);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[] {"android.permission.READ_CONTACTS"}, request.requestedPermissions);
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        waitFor(() -> Collections.emptyList().equals(cachedTasks()));
        assertEquals(Collections.singleton("android.permission.READ_CONTACTS"),
                app.keyValueStorageProvider.get().getStringSet(new StorageKey("prefs.initial_permissions.requested", 5)));
    }

    @Test
    public void withInAppMessagesOffTheirTasksStayPendingAndTheRunStops() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean(TweakId.IN_APP_MESSAGES_ENABLED.getKey(), false).commit();
        backend.serveRpc(PENDING_TASKS, "{\"pendingTasks\":[\"inAppAsyncPendingMessages\",\"pushInAppMessages\",\"consentsGathering\"]}");

        Robolectric.buildActivity(MainActivity.class).setup();

        // The in-app tasks go back behind consents gathering, which is done; then the run stops
        // with them still queued, rather than putting them back for ever.
        waitFor(() -> Arrays.asList("inAppAsyncPendingMessages", "pushInAppMessages").equals(cachedTasks()));
        settle();
        List<Object> queued = new ArrayList<>(app.executePendingTasksProvider.get().pendingTasks);
        for (int i = 0; i < 100; i++) {
            Thread.sleep(2);
            assertEquals(queued, new ArrayList<>(app.executePendingTasksProvider.get().pendingTasks));
        }
        assertEquals(2, queued.size());
        assertFalse(requested(MESSAGES));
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
    public void aCompletedTaskDoesNotRunAgain() throws Exception {
        backend.serveRpc(PENDING_TASKS, "{\"pendingTasks\":[\"pinNfe\"]}");

        Robolectric.buildActivity(MainActivity.class).setup();
        waitFor(() -> started(PinNfeActivity.class.getName()) && Collections.emptyList().equals(cachedTasks()));
        assertEquals(Collections.emptyList(), app.pendingTasksRepositoryProvider.get().getTasks());

        // The main screen made anew in the same run asks for no tasks and opens nothing.
        Robolectric.buildActivity(MainActivity.class).setup().pause().resume();
        settle();
        assertEquals(1, backend.requests().stream().filter(r -> r.body != null && r.body.contains(PENDING_TASKS)).count());
        assertFalse(started(PinNfeActivity.class.getName()));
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
