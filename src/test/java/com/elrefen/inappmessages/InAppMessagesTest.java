package com.elrefen.inappmessages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.inappmessages.domain.InAppMessagesRepository;
import com.elrefen.inappmessages.domain.model.InMemoryInAppMessageId;
import com.elrefen.inappmessages.domain.model.LocalStorageInAppMessageId;
import com.elrefen.inappmessages.domain.model.NetworkInAppMessageId;
import com.elrefen.inappmessages.domain.model.PushInAppMessageId;
import com.elrefen.inappmessages.network.model.MessageDTO;
import com.elrefen.inappmessages.pendingtasks.InAppMessagesPendingTaskType;
import com.elrefen.inappmessages.storage.InAppMessagesStorage;
import com.elrefen.inappmessages.storage.PushMessagesDO;
import com.elrefen.inappmessages.view.InAppMessageActivity;
import com.elrefen.pendingtasks.storage.CachedPendingTasksDO;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.notifications.fcm.FcmIntentService;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.storage.tweaks.domain.TweakId;
import com.elrefen.web.ui.WebUIConfiguration;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;
import unnamed.ActivityInappMessageBinding;
import unnamed.ActivityModule;
import unnamed.AppComponent;
import unnamed.CacheSource;
import unnamed.InAppMessageLocation;
import unnamed.InAppMessagesKeys;
import unnamed.MainComponent;
import unnamed.MessageWithId;
import unnamed.OpenUrlIntentProvider;
import unnamed.PendingTask;
import unnamed.PushInAppTrackingData;
import unnamed.R;
import unnamed.JobResultSink;
import unnamed.Logger2;
import unnamed.StorageKey;

/** The backend's in-app messages, through the rules of the app's in-app messages repository. */
@RunWith(RobolectricTestRunner.class)
public class InAppMessagesTest {
    private static final String SCREEN = "com.elrefen.inappmessages.view.InAppMessageActivity";
    private static final StorageKey PENDING_TASKS_KEY = new StorageKey("prefs.pending_tasks.", "cached");

    private final ReplacementBackend backend = new ReplacementBackend();
    private MessengerApplication application;
    private AppComponent app;

    @Before
    public void logIn() throws Exception {
        backend.start();
        application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        app = application.getInjectionComponent();
        AccountRepository2 accounts = app.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        waitFor(() -> backend.openHighways() > 0);
        // The backend lists the pending in-app messages among the main screen's pending tasks.
        backend.serveRpc("PendingTasks.3.getPendingTasks", "{\"pendingTasks\":[\"inAppAsyncPendingMessages\"]}");
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private String carousel(String id, String location) {
        return "{\"id\":\"" + id + "\",\"trackingKey\":\"" + id + "-key\",\"location\":\"" + location + "\",\"module\":{"
                + "\"type\":\"inappmessage-carousel\",\"closeable\":true,\"callToAction\":{\"text\":\"OK\",\"type\":\"BUTTON\"},"
                + "\"cards\":[{\"title\":\"Title of " + id + "\",\"description\":\"Text of " + id + "\",\"image\":{\"type\":\"static\",\"url\":\"" + backend.baseUrl() + "/card.png\"}}]}}";
    }

    @Test
    public void theMainScreenOpensTheBackendsGlobalMessageAndASectionsMessageOnItsTab() throws Exception {
        backend.serveRpc("InAppMessagesAgent.2.getPendingMessages", "{\"isAvailable\":true,\"messages\":["
                + carousel("welcome", "global") + "," + carousel("offer", "start") + "," + carousel("later", "start") + "]}");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The main screen's pending tasks ask the backend, and the global message opens over the screen.
        Intent opened = nextInAppMessageScreen();
        assertEquals(new InMemoryInAppMessageId("welcome"), opened.getSerializableExtra("in_app_message_id"));
        assertEquals(InAppMessagesPendingTaskType.IN_APP_ASYNC_PENDING_MESSAGES,
                opened.getSerializableExtra("in_app_messages_pending_task_type"));
        // The messages kept are reported seen.
        waitFor(() -> seenReported("welcome") && seenReported("offer"));
        assertTrue(seenReported("welcome") && seenReported("offer"));

        // The start section's first message waits for its tab.
        main.mainNavigationPresenter.dispatchSectionDeepLink("start");
        Intent section = nextInAppMessageScreen();
        assertEquals(new LocalStorageInAppMessageId("offer", "start"), section.getSerializableExtra("in_app_message_id"));
    }

    @Test
    public void aSectionsLinkMessageOpensItsLinkWhenItsTabIsChosen() throws Exception {
        backend.serveRpc("InAppMessagesAgent.2.getPendingMessages", "{\"isAvailable\":true,\"messages\":[{\"id\":\"bill\","
                + "\"trackingKey\":\"bill-key\",\"location\":\"start\",\"url\":\"https://example.test/bill\"}]}");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> seenReported("bill"));

        main.mainNavigationPresenter.dispatchSectionDeepLink("start");
        AtomicReference<Intent> web = new AtomicReference<>();
        waitFor(() -> {
            for (Intent started; (started = shadowOf(application).getNextStartedActivity()) != null; ) {
                if (WebViewActivity.class.getName().equals(started.getComponent().getClassName())) {
                    web.set(started);
                    return true;
                }
            }
            return false;
        });
        assertEquals("https://example.test/bill",
                ((WebUIConfiguration) web.get().getSerializableExtra(OpenUrlIntentProvider.EXTRA_UI_CONFIGURATION)).getUrl());
    }

    @Test
    public void theOpenedMessageIsDrawnOnItsScreenWhichCompletesThePendingTask() throws Exception {
        backend.serveRpc("InAppMessagesAgent.2.getPendingMessages", "{\"isAvailable\":true,\"messages\":["
                + carousel("welcome", "global") + "]}");
        Robolectric.buildActivity(MainActivity.class).setup();
        Intent opened = nextInAppMessageScreen();
        // The task that opened the screen is not complete until the screen has its message.
        assertEquals(Arrays.asList("inAppAsyncPendingMessages"), cachedTasks());

        InAppMessageActivity screen = Robolectric.buildActivity(InAppMessageActivity.class, opened).setup().get();

        ActivityInappMessageBinding binding = screen.getBinding();
        waitFor(() -> binding.messageTitle.getText().length() > 0);
        assertEquals("Title of welcome", binding.messageTitle.getText().toString());
        assertEquals("Text of welcome", binding.messageText.getText().toString());
        assertEquals(View.VISIBLE, binding.inappContainer.getVisibility());
        assertEquals(View.GONE, binding.error.getVisibility());
        waitFor(() -> Collections.emptyList().equals(cachedTasks()));
    }

    @Test
    public void aMessageTheRepositoryDoesNotHoldShowsThatItIsUnavailable() throws Exception {
        Intent intent = CacheSource.createIntent(application, new InMemoryInAppMessageId("gone"), false, null);

        InAppMessageActivity screen = Robolectric.buildActivity(InAppMessageActivity.class, intent).setup().get();

        ActivityInappMessageBinding binding = screen.getBinding();
        waitFor(() -> binding.error.getVisibility() == View.VISIBLE);
        assertEquals(application.getString(R.string.in_app_messages_content_unavailable_error_title),
                binding.errorTitle.getText().toString());
        assertEquals("", binding.messageTitle.getText().toString());
        assertFalse(binding.retry.isShown());
        assertFalse(screen.isFinishing());
    }

    @Test
    public void aMessageLostWithTheConnectionShowsARetryThatLoadsItAgain() throws Exception {
        backend.refuseHighway(true);
        backend.closeHighway();
        Intent intent = CacheSource.createIntent(application, new NetworkInAppMessageId("pushed"), false, null);
        ActivityInappMessageBinding binding = Robolectric.buildActivity(InAppMessageActivity.class, intent).setup().get().getBinding();

        waitFor(() -> binding.retry.isShown());
        assertEquals(application.getString(R.string.error_connection_not_available_title), binding.errorTitle.getText().toString());

        backend.refuseHighway(false);
        backend.serveRpc("InAppMessagesAgent.1.getMessage", "{\"message\":" + carousel("pushed", "global") + "}");
        waitFor(() -> backend.openHighways() > 0);
        binding.retry.performClick();
        waitFor(() -> binding.messageTitle.getText().length() > 0);
        assertEquals("Title of pushed", binding.messageTitle.getText().toString());
        assertEquals(View.GONE, binding.error.getVisibility());
    }

    @Test
    public void aDeferredPushMessageOpensAtTheMainScreensStartOnce() throws Exception {
        // A deferred push in-app message is stored when it comes, to be shown later.
        PushInAppTrackingData tracking = new PushInAppTrackingData("summer", "token-1");
        app.appEventsDispatcherProvider.get().pushInAppMessageHandler.processNotification("push-1", 7, "offers", tracking);

        Robolectric.buildActivity(MainActivity.class).setup();

        Intent opened = nextInAppMessageScreen();
        assertEquals(new PushInAppMessageId("push-1", 7, "offers", tracking), opened.getSerializableExtra("in_app_message_id"));
        assertTrue(app.keyValueStorageProvider.get().getValue(InAppMessagesKeys.PUSH_MESSAGES, PushMessagesDO.class)
                .getPushMessages().isEmpty());
    }

    @Test
    public void aPushedMessageOpensItsScreenWithTheMessageTheBackendServes() throws Exception {
        backend.serveRpc("InAppMessagesAgent.1.getMessage", "{\"message\":" + carousel("pushed", "global") + "}");
        Intent push = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("uuid", "push-2").putExtra("data",
                "{\"ty\":\"push_inapp\",\"silent\":false,\"url\":\"https://app.localhost/inapp/pushed\",\"token\":\"token-2\"}");
        Robolectric.buildService(FcmIntentService.class, push).create().startCommand(0, 1);

        Intent opened = nextInAppMessageScreen();
        assertEquals(new NetworkInAppMessageId("pushed"), opened.getSerializableExtra("in_app_message_id"));
        ActivityInappMessageBinding binding = Robolectric.buildActivity(InAppMessageActivity.class, opened).setup().get().getBinding();
        waitFor(() -> binding.messageTitle.getText().length() > 0);
        assertEquals("Title of pushed", binding.messageTitle.getText().toString());
    }

    @Test
    public void aFailedAnswerOpensNothing() throws Exception {
        backend.serveRpcError("InAppMessagesAgent.2.getPendingMessages", 500, "failure");

        Robolectric.buildActivity(MainActivity.class).setup();

        // The task is marked done, which the pending tasks' storage keeps.
        waitFor(() -> Collections.emptyList().equals(cachedTasks()));
        for (Intent started; (started = shadowOf(application).getNextStartedActivity()) != null; ) {
            assertFalse(SCREEN.equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void theWelcomeTaskOpensTheFirstGlobalWelcomeMessageAndCompletesWhenThereIsNone() throws Exception {
        backend.serveRpc("InAppMessagesAgent.2.getWelcomeMessages", "{\"messages\":["
                + carousel("tip", "start") + "," + carousel("hello", "global") + "]}");
        MainComponent main = mainScreen();

        main.inAppWelcomeMessagesTask().execute(() -> { });
        Intent opened = nextInAppMessageScreen();
        assertEquals(new InMemoryInAppMessageId("hello"), opened.getSerializableExtra("in_app_message_id"));
        assertEquals(InAppMessagesPendingTaskType.IN_APP_WELCOME_MESSAGES, opened.getSerializableExtra("in_app_messages_pending_task_type"));
        waitFor(() -> backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains("markWelcomeMessagesAsReceived")));

        // The same messages again are seen: nothing opens, and the task is marked done and ends.
        assertTaskCompletes(main.inAppWelcomeMessagesTask());
    }

    @Test
    public void thePushTaskOpensThePendingPushMessageAndCompletesWhenNoneIsPending() throws Exception {
        PushInAppTrackingData tracking = new PushInAppTrackingData("summer", "token-1");
        app.appEventsDispatcherProvider.get().pushInAppMessageHandler.processNotification("push-1", 7, "offers", tracking);
        MainComponent main = mainScreen();

        main.pushInAppMessagesTask().execute(() -> { });
        Intent opened = nextInAppMessageScreen();
        assertEquals(new PushInAppMessageId("push-1", 7, "offers", tracking), opened.getSerializableExtra("in_app_message_id"));
        assertEquals(InAppMessagesPendingTaskType.PUSH_IN_APP_MESSAGES, opened.getSerializableExtra("in_app_messages_pending_task_type"));

        assertTaskCompletes(main.pushInAppMessagesTask());
    }

    /** A signed-in main screen's graph; the screen is only created, so its own pending tasks don't run: only the task under test does. */
    private MainComponent mainScreen() {
        return new MainComponent(app, new ActivityModule(Robolectric.buildActivity(MainActivity.class).create().get()));
    }

    private void assertTaskCompletes(PendingTask task) throws InterruptedException {
        assertNull(app.keyValueStorageProvider.get().getValue(PENDING_TASKS_KEY, CachedPendingTasksDO.class));
        AtomicBoolean ended = new AtomicBoolean();
        task.execute(() -> ended.set(true));
        waitFor(ended::get);
        assertNotNull(app.keyValueStorageProvider.get().getValue(PENDING_TASKS_KEY, CachedPendingTasksDO.class));
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    @Test
    public void messagesAlreadySeenAreNeitherKeptNorOpenedAgain() throws Exception {
        InAppMessagesRepository repository = app.inAppMessagesRepositoryProvider.get();
        MessageDTO global = url("news", "global");
        MessageDTO account = url("bill", "account");

        MessageWithId first = repository.syncMessages(Arrays.asList(global, account, url("other-bill", "account")));
        assertEquals(new InMemoryInAppMessageId("news"), first.getId());
        // One message a section: the first in the answer's order.
        assertEquals("bill", storedId("account"));

        // The same messages again: seen, so nothing opens and the section keeps nothing.
        assertNull(repository.syncMessages(Arrays.asList(global, account)));
        assertNull(storedId("account"));
    }

    @Test
    public void aSectionLookupWhileAnotherHoldsItsMessageIsTurnedDown() throws Exception {
        InAppMessagesRepository repository = app.inAppMessagesRepositoryProvider.get();
        repository.syncMessages(Arrays.asList(url("bill", "account")));

        // Nothing for a section gives the lookup back; the next one finds the account message.
        assertNull(stored(repository, "support"));
        assertNotNull(stored(repository, "account"));
        // That found message holds the lookup until it is shown: another lookup is turned down at once.
        assertNull(stored(repository, "account"));
    }

    private static MessageDTO url(String id, String location) {
        return new MessageDTO(id, id + "-key", null, null, location, null, "https://app.localhost/" + id);
    }

    /** The message a section's lookup finds, or null when the lookup is turned down. */
    private static MessageWithId stored(InAppMessagesRepository repository, String section) throws InterruptedException {
        AtomicReference<MessageWithId> found = new AtomicReference<>();
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        InAppMessageLocation location = "global".equals(section) ? InAppMessageLocation.Global.INSTANCE
                : new InAppMessageLocation.Section(section);
        repository.getPendingMessageMetadataByLocation(location)
                .done(message -> { found.set(message); done.set(true); })
                .fail(reason -> done.set(true));
        waitFor(done::get);
        return found.get();
    }

    /** The id of the message the storage keeps for a section, read as the repository reads it. */
    private String storedId(String section) throws InterruptedException {
        InAppMessagesStorage storage = new InAppMessagesStorage(app.keyValueStorageProvider.get(),
                new Logger2(new JobResultSink()), app.deferredFactory());
        AtomicReference<String> found = new AtomicReference<>();
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        storage.getMessageByLocation(section)
                .done(message -> { found.set(message.getId()); done.set(true); })
                .fail(reason -> done.set(true));
        waitFor(done::get);
        return found.get();
    }

    private List<String> cachedTasks() {
        CachedPendingTasksDO cached = app.keyValueStorageProvider.get().getValue(PENDING_TASKS_KEY, CachedPendingTasksDO.class);
        return cached != null ? cached.getTasks() : null;
    }

    private boolean seenReported(String id) {
        return backend.requests().stream().anyMatch(r -> r.body != null && r.body.contains("markMessageAsSeen")
                && r.body.contains("\"" + id + "\""));
    }

    private Intent nextInAppMessageScreen() throws InterruptedException {
        AtomicReference<Intent> found = new AtomicReference<>();
        waitFor(() -> {
            for (Intent started; (started = shadowOf(application).getNextStartedActivity()) != null; ) {
                if (SCREEN.equals(started.getComponent().getClassName())) {
                    found.set(started);
                    return true;
                }
            }
            return false;
        });
        assertNotNull("the in-app message screen opens", found.get());
        return found.get();
    }

    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 20000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("the condition never held within 20 s");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
