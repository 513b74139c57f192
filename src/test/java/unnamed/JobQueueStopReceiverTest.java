package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.birbit.android.jobqueue.ConsumerManager;

import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A job queue configured without a network type provider watches the device itself: the idle-mode
 * broadcast reaches its JobQueueStopReceiver, which starts the queue's consumers again.
 */
@RunWith(RobolectricTestRunner.class)
public class JobQueueStopReceiverTest {

    @Test
    public void theIdleModeBroadcastStartsTheStoppedConsumersAgain() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        JobQueue queue = new JobQueue(new JobManagerFactory(app, null).createConfiguration(1));
        queue.a();
        queue.a.k.stop();
        assertFalse(consumersRunning(queue));

        app.sendBroadcast(new Intent("android.os.action.DEVICE_IDLE_MODE_CHANGED"));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(consumersRunning(queue));
    }

    /** The consumers' workers, read as JobExecutor.stop reads the consumers' thread group. */
    private static boolean consumersRunning(JobQueue queue) throws ReflectiveOperationException {
        Field workers = ConsumerManager.class.getDeclaredField("workers");
        workers.setAccessible(true);
        ExecutorService pool = (ExecutorService) workers.get(queue.a.k);
        return pool != null && !pool.isShutdown();
    }
}
