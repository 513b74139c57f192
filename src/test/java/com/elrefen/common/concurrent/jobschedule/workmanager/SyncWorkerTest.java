package com.elrefen.common.concurrent.jobschedule.workmanager;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.elrefen.appconsents.ConsentDependantFeature;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.messenger.notifications.fcm.domain.PushBL;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import kotlinx.coroutines.flow.MutableStateFlow;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;

import unnamed.ConsentsManager;
import unnamed.PushExternalFramework;

/**
 * The start's push registration schedules the non-authenticated push subscription as a job, which
 * the work manager runs in SyncWorker; its task subscribes only where push is available, which
 * needs Firebase initialized by the start, and that only with the user's Firebase consent. A job
 * whose task SyncWorker does not know fails.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkerTest {
    private final Application application = RuntimeEnvironment.getApplication();
    private final ReplacementBackend backend = new ReplacementBackend();

    /** The app as started by a user who has given the Firebase consent. */
    public static class ConsentedApplication extends MessengerApplication {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            firebaseConsent().setValue(true);
        }
    }

    @SuppressWarnings("unchecked")
    private static MutableStateFlow<Boolean> firebaseConsent() {
        return (MutableStateFlow<Boolean>) new ConsentsManager().observeConsent(ConsentDependantFeature.FIREBASE);
    }

    @After
    public void tearDown() {
        firebaseConsent().setValue(false);
        backend.stop();
    }

    @Test
    public void theStartSchedulesThePushSubscriptionJobAndSyncWorkerRunsIt() throws Exception {
        waitFor(() -> states("non_authenticated_push_subscribe").contains(WorkInfo.State.SUCCEEDED));
        assertEquals(List.of(WorkInfo.State.SUCCEEDED), states("non_authenticated_push_subscribe"));
        // Without the Firebase consent push stays off.
        assertFalse(pushFramework().isAvailable());
    }

    @Test
    @Config(application = ConsentedApplication.class)
    public void withTheFirebaseConsentTheJobAndAReturnToTheForegroundSubscribeThePushTokenAtTheBackend() throws Exception {
        backend.start();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        // The job's registration waits for its token, which comes on the main thread; meanwhile
        // the return to the foreground (which opens the highway) of this device, not registered
        // yet, subscribes anew without holding up the main thread (a watchdog interrupts it).
        // A plain poll: the tests' waitFor would idle the main looper and deliver the token.
        for (long end = System.currentTimeMillis() + 20000; pushBL().getRegistrationLock().availablePermits() > 0; Thread.sleep(10)) {
            assertTrue("the registration never began", System.currentTimeMillis() < end);
        }
        Thread main = Thread.currentThread();
        Thread watchdog = new Thread(() -> {
            try {
                Thread.sleep(10000);
                main.interrupt();
            } catch (InterruptedException returned) {
                // The foreground step returned in time.
            }
        });
        watchdog.start();
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        try {
            process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        } catch (Exception e) {
            throw new AssertionError("the return to the foreground waited on the main thread", e);
        }
        watchdog.interrupt();
        watchdog.join();
        // The job's task subscribes the device's push token at the backend's unauthenticated agent.
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains("AppEventsUnauthAgent.2.subscribe")));
        // Then the foreground's own subscription, once that registration has let go of the lock.
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains("AppEventsAuthAgent.2.subscribe")));
    }

    @Test
    @Config(application = ConsentedApplication.class)
    public void aNewTokenTheFcmServiceGetsBeforeTheDeviceIsRegisteredIsSubscribedAtTheBackend() throws Exception {
        backend.start();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        waitFor(() -> requested("AppEventsUnauthAgent.2.subscribe"));
        assertFalse(requested("AppEventsAuthAgent.2.subscribe"));
        Robolectric.buildService(FcmIntentService.class).create().get().onNewToken("token-2");
        waitFor(() -> requested("AppEventsAuthAgent.2.subscribe"));
    }

    private boolean requested(String method) {
        return backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains(method));
    }

    private PushBL pushBL() {
        return ((MessengerApplication) application).getInjectionComponent().pushBLProvider.get();
    }

    private PushExternalFramework pushFramework() {
        return pushBL().getPushExternalFramework();
    }

    @Test
    public void aJobOfATaskSyncWorkerDoesNotKnowFails() throws Exception {
        WorkManager.getInstance(application).enqueue(new OneTimeWorkRequest.Builder(SyncWorker.class)
                .setInputData(new Data.Builder().putString("task_class", "sync_contacts").build())
                .addTag("sync_contacts").build());
        waitFor(() -> states("sync_contacts").get(0).isFinished());
        assertEquals(List.of(WorkInfo.State.FAILED), states("sync_contacts"));
    }

    private List<WorkInfo.State> states(String tag) {
        try {
            return WorkManager.getInstance(application).getWorkInfosByTag(tag).get().stream()
                    .map(WorkInfo::getState).collect(Collectors.toList());
        } catch (InterruptedException | ExecutionException e) {
            throw new AssertionError(e);
        }
    }
}
