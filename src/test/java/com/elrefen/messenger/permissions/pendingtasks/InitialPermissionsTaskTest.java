package com.elrefen.messenger.permissions.pendingtasks;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.elrefen.messenger.TestWaits;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.pendingtasks.storage.CachedPendingTasksDO;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
    public void withNothingToAskItCompletesWithoutTheScreen() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(CONTACTS);

        task.execute(() -> completed.set(true));

        TestWaits.waitFor(completed::get);
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        assertNotNull(storage.getValue(PENDING_TASKS_KEY, CachedPendingTasksDO.class));
    }
}
