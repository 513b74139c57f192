/*
 * Signs user-1 in against a local replacement backend with the assistant tweak on, then sends an
 * assistant link through DeepLinkingActivity and follows the screens it starts. openTheLink checks
 * that the link leads to LoadingAuraActivity with the link's values as extras. Each test then
 * builds that screen against a served or a failing conversation config call, or, with the tweak
 * off, checks that the link goes to the web view. Started screens are read from Robolectric's
 * queue of started intents. The local waitFor polls a condition while idling the main looper and
 * fails after 10 seconds.
 */
package com.elrefen.aura.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.assistant.data.model.AssistantConversationConfigDO;
import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.deeplinking.ui.DeepLinkingActivity;
import com.elrefen.messenger.ui.activity.WebViewActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;
import unnamed.AppComponent;
import unnamed.AssistantPreferences;

/**
 * The assistant link, signed in and with the assistant tweak on, opens the assistant's loading
 * screen, which asks the backend for the conversation config and keeps it, or opens the error
 * screen, whose retry opens the loading screen again with the same link values.
 */
@RunWith(RobolectricTestRunner.class)
public class LoadingAuraActivityTest {
    /**
     * The RPC the loading screen calls; each test serves either an answer or an error under this
     * name.
     */
    private static final String METHOD = "Assistant.3.requestConversationConfig";

    private final ReplacementBackend backend = new ReplacementBackend();
    private MessengerApplication application;
    private AppComponent component;

    @Before
    public void setUp() throws Exception {
        // The backend must run before its base URL is written as the API domain.
        backend.start();
        application = (MessengerApplication) RuntimeEnvironment.getApplication();
        // Both values are committed synchronously: the API domain points at the backend and the
        // assistant is enabled. The web view test turns the assistant off again for itself.
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl())
                .putBoolean(TweakId.ENABLE_ASSISTANT.getKey(), true).commit();
        component = application.getInjectionComponent();
        AccountRepository2 accounts = component.multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        // Besides storing the account, tells account-state observers that user-1 is now current.
        component.accountStateDispatcherProvider.get().notifyChange(unnamed.Optional.of("user-1"));
        // Moves the process lifecycle to started, as for an app in the foreground, for code that
        // observes it.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        // Before any test runs, waits until the backend reports at least one open highway, and
        // fails after 10 seconds otherwise.
        waitFor(() -> backend.openHighways() > 0);
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void theAssistantLinkLoadsAndKeepsTheConversationConfig() throws Exception {
        // A full conversation config; the test reads back only its token and its
        // directLineApisEndpoint.
        backend.serveRpc(METHOD, "{\"token\":\"tk-1\",\"auraId\":\"aura-7\",\"channelId\":\"app\","
                + "\"auraDeploymentEnvironment\":\"test\",\"auraCognitiveApisEndpoint\":\"http://127.0.0.1/cognitive\","
                + "\"directLineApisEndpoint\":\"http://127.0.0.1/directline\"}");
        Intent loading = openTheLink();

        ActivityController<LoadingAuraActivity> screen = Robolectric.buildActivity(LoadingAuraActivity.class, loading).setup();
        // waitFor idles the main looper while polling, so the response callbacks run and the
        // screen can finish.
        waitFor(() -> screen.get().isFinishing());
        assertTrue(screen.get().isFinishing());
        // The config is stored under the assistant's config key and read back as an
        // AssistantConversationConfigDO.
        AssistantConversationConfigDO kept = component.keyValueStorageProvider.get()
                .getValue(AssistantPreferences.assistantConversationConfigKey, AssistantConversationConfigDO.class);
        assertNotNull(kept);
        assertEquals("tk-1", kept.getToken());
        assertEquals("http://127.0.0.1/directline", kept.getDirectLineApisEndpoint());
        // On success, the loading screen starts no other screen.
        assertNull(shadowOf(screen.get()).getNextStartedActivity());
    }

    @Test
    public void aFailedRequestOpensTheErrorScreenWhoseRetryLoadsAgain() throws Exception {
        // The RPC answers with status 500, so the load fails.
        backend.serveRpcError(METHOD, 500, "failure");
        Intent loading = openTheLink();

        ActivityController<LoadingAuraActivity> screen = Robolectric.buildActivity(LoadingAuraActivity.class, loading).setup();
        waitFor(() -> screen.get().isFinishing());
        Intent error = shadowOf(screen.get()).getNextStartedActivity();
        assertEquals(ErrorLoadingAuraActivity.class.getName(), error.getComponent().getClassName());
        // The error screen receives the link's title, Ayuda, as title_extra.
        assertEquals("Ayuda", error.getStringExtra("title_extra"));

        ErrorLoadingAuraActivity errorScreen = Robolectric.buildActivity(ErrorLoadingAuraActivity.class, error).setup().get();
        // The retry is the first Button found depth-first under the feedback view.
        firstButton(errorScreen.findViewById(com.callarix.android.mimovistar.es.R.id.feedback)).performClick();
        Intent retry = shadowOf(errorScreen).getNextStartedActivity();
        assertEquals(LoadingAuraActivity.class.getName(), retry.getComponent().getClassName());
        // The retry carries the same link values: billing for the intent and Ayuda for the title.
        assertEquals("billing", retry.getStringExtra("aura_intent_extra"));
        assertEquals("Ayuda", retry.getStringExtra("title_extra"));
        // The error screen closes itself after starting the retry.
        assertTrue(errorScreen.isFinishing());
    }

    @Test
    public void withTheAssistantSettingOffTheLinkOpensInTheWebView() {
        // Only this test sees the tweak off, because setUp writes it as true before each test.
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putBoolean(TweakId.ENABLE_ASSISTANT.getKey(), false).commit();
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.localhost/assistant"))
                .setPackage(application.getPackageName());
        DeepLinkingActivity entry = Robolectric.buildActivity(DeepLinkingActivity.class, link).setup().get();
        Intent web = shadowOf(entry).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The web view is the only screen started; nothing else is queued.
        assertNull(shadowOf(application).getNextStartedActivity());
    }

    /** Sends the assistant link through the app's deep link entry and returns the screen it starts. */
    private Intent openTheLink() {
        // The query maps to extras: intentValue becomes aura_intent_extra and title becomes
        // title_extra.
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("https://app.localhost/assistant?intentValue=billing&title=Ayuda"))
                .setPackage(application.getPackageName());
        Robolectric.buildActivity(DeepLinkingActivity.class, link).setup();
        // The screen the deep link entry starts is read from the application-wide queue of started
        // intents.
        Intent loading = shadowOf(application).getNextStartedActivity();
        assertEquals(LoadingAuraActivity.class.getName(), loading.getComponent().getClassName());
        assertEquals("billing", loading.getStringExtra("aura_intent_extra"));
        return loading;
    }

    /**
     * Returns the first Button in depth-first pre-order, or null when there is none.
     */
    private static Button firstButton(View view) {
        if (view instanceof Button) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Button found = firstButton(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Checks the condition; while it is false, sleeps 10 ms and idles the main looper so posted
     * work and callbacks run. Throws AssertionError once 10 seconds have passed.
     */
    private static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10000; !condition.getAsBoolean(); ) {
            if (System.currentTimeMillis() >= end) {
                throw new AssertionError("the condition never held within 10 s");
            }
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
