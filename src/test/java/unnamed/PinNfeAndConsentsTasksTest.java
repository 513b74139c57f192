package unnamed;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import com.elrefen.messenger.TestWaits;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.pendingtasks.storage.CachedPendingTasksDO;
import com.elrefen.securesession.ui.view.PinNfeActivity;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import replacement.backend.ReplacementBackend;

/** The pending-tasks table's PIN introduction and consents tasks, built on a signed-in main screen's graph. */
@RunWith(RobolectricTestRunner.class)
public class PinNfeAndConsentsTasksTest {
    private static final StorageKey PENDING_TASKS_KEY = new StorageKey("prefs.pending_tasks.", "cached");

    private final ReplacementBackend backend = new ReplacementBackend();
    private AppComponent app;
    private MainActivity main;
    private MainComponent component;

    @Before
    public void openTheMainScreen() throws Exception {
        backend.start();
        app = TestWaits.signIn(backend);
        // Created, not resumed: the screen's own pending tasks don't run and leave the cache alone.
        main = Robolectric.buildActivity(MainActivity.class).create().get();
        component = new MainComponent(app, new ActivityModule(main));
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void pinNfeOpensTheIntroductionOverTheMainScreenAndIsDone() throws Exception {
        run(component.pinNfeTask(), FeatureFlag.PIN_NFE);
        assertEquals(PinNfeActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theConsentsTasksFindNothingToGatherAndAreDone() throws Exception {
        run(component.consentsGatheringTask(), FeatureFlag.CONSENTS_GATHERING);
        run(component.appConsentsGatheringTask(), FeatureFlag.APP_CONSENTS_GATHERING);
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** Runs the task with its type cached as pending, until it calls back; its type is then no longer cached. */
    private void run(PendingTask task, FeatureFlag type) throws InterruptedException {
        KeyValueStorage storage = app.keyValueStorageProvider.get();
        storage.putValue(PENDING_TASKS_KEY, new CachedPendingTasksDO(Collections.singletonList(type.toString())), CachedPendingTasksDO.class);
        AtomicBoolean completed = new AtomicBoolean();
        task.execute(() -> completed.set(true));
        waitFor(completed::get);
        assertFalse(storage.getValue(PENDING_TASKS_KEY, CachedPendingTasksDO.class).getTasks().contains(type.toString()));
    }
}
