package com.elrefen.messenger.permissions.pendingtasks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.elrefen.messenger.TestWaits;
import com.elrefen.messenger.permissions.SystemPermissionRequestCode;
import com.elrefen.messenger.permissions.ui.view.InitialPermissionsActivity;
import com.elrefen.messenger.permissions.ui.view.InitialPermissionsActivityTest;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.pendingtasks.storage.CachedPendingTasksDO;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import replacement.backend.ReplacementBackend;
import unnamed.ActivityModule;
import unnamed.AppComponent;
import unnamed.KeyValueStorage;
import unnamed.MainComponent;
import unnamed.StorageKey;

/** The main screen's initial permissions task, built through a signed-in main screen's graph. */
@RunWith(RobolectricTestRunner.class)
public class InitialPermissionsTaskTest {
    private static final String CONTACTS = "android.permission.READ_CONTACTS";
    private static final StorageKey PENDING_TASKS_KEY = new StorageKey("prefs.pending_tasks.", "cached");
    private static final StorageKey REQUESTED_KEY = new StorageKey("prefs.initial_permissions.requested", 5);

    private final ReplacementBackend backend = new ReplacementBackend();
    private final AtomicBoolean completed = new AtomicBoolean();
    private KeyValueStorage storage;
    private MainActivity main;
    private InitialPermissionsTask task;

    @Before
    public void signIn() throws Exception {
        backend.start();
        AppComponent app = TestWaits.signIn(backend);
        storage = app.keyValueStorageProvider.get();
        // Made but not resumed, so the app's own pending tasks don't run beside this one.
        main = Robolectric.buildActivity(MainActivity.class).create().get();
        task = new MainComponent(app, new ActivityModule(main)).initialPermissionsTask();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void itOpensTheScreenAndOnceItClosesAsksAndKeepsTheAnswers() throws Exception {
        task.execute(() -> completed.set(true));

        ShadowActivity shadow = shadowOf(main);
        ShadowActivity.IntentForResult opened = TestWaits.waitFor(shadow::getNextStartedActivityForResult);
        assertEquals(InitialPermissionsActivity.class.getName(), opened.intent.getComponent().getClassName());
        InitialPermissionsActivity screen = Robolectric.buildActivity(InitialPermissionsActivity.class, opened.intent).setup().get();
        InitialPermissionsActivityTest.click(screen, "Continue");
        assertTrue(screen.isFinishing());
        assertNull(shadow.getLastRequestedPermission());

        shadow.receiveResult(opened.intent, Activity.RESULT_CANCELED, null);
        ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
        assertArrayEquals(new String[] {CONTACTS}, request.requestedPermissions);
        assertEquals(SystemPermissionRequestCode.INITIAL.getIndex(), request.requestCode);
        assertNull(storage.getValue(PENDING_TASKS_KEY, CachedPendingTasksDO.class));

        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[] {PackageManager.PERMISSION_DENIED});
        assertEquals(Collections.singleton(CONTACTS), storage.getStringSet(REQUESTED_KEY));
        assertNotNull(storage.getValue(PENDING_TASKS_KEY, CachedPendingTasksDO.class));
        assertFalse(completed.get());
    }

    @Test
    public void withNothingToAskItCompletesWithoutTheScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CONTACTS);

        task.execute(() -> completed.set(true));

        TestWaits.waitFor(completed::get);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertNotNull(storage.getValue(PENDING_TASKS_KEY, CachedPendingTasksDO.class));
    }
}
