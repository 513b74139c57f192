package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.messenger.MessengerApplication;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's job queues follow its connection monitor (through JobManagerFactory and the network
 * type provider): a change of network starts the network queue's stopped consumers again, and the
 * job that waited for them runs. Stopping the executor ends even when a thread it tracks goes on.
 */
@RunWith(RobolectricTestRunner.class)
public class JobQueueNetworkTest {

    @Test
    public void aNetworkChangeStartsTheStoppedNetworkQueueAndItsJobRuns() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        com.elrefen.commons.concurrent.JobExecutor executor = app.getInjectionComponent().jobExecutorProvider.get();
        executor.networkManager.jobManagerThread.consumerManager.stop();
        CountDownLatch ran = new CountDownLatch(1);
        // Off the main thread the executor returns once the queue has taken the job.
        CompletableFuture.runAsync(() -> executor.submit(JobConfig.network, ran::countDown)).get(20, TimeUnit.SECONDS);
        assertEquals(1, ran.getCount());

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(ran.await(20, TimeUnit.SECONDS));
    }

    @Test
    public void stopReturnsThoughATrackedThreadGoesOnAfterItsInterrupt() throws Exception {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        com.elrefen.commons.concurrent.JobExecutor executor = app.getInjectionComponent().jobExecutorProvider.get();
        AtomicBoolean done = new AtomicBoolean();
        Thread worker = new Thread(() -> {
            while (!done.get()) {
                try {
                    Thread.sleep(10);
                } catch (InterruptedException e) {
                    // Goes on with its work.
                }
            }
        });
        worker.start();
        executor.threads.add(worker);
        try {
            // Off the main thread, as the logout stops it.
            CompletableFuture.runAsync(executor::stop).get(20, TimeUnit.SECONDS);
        } finally {
            done.set(true);
        }
    }
}
