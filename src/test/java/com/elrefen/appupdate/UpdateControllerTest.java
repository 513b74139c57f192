package com.elrefen.appupdate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.messenger.MessengerApplication;
import com.elrefen.messenger.ui.activity.MainActivity;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.function.Supplier;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import replacement.backend.ReplacementBackend;
import unnamed.AccountRepository2;

/**
 * An update the server announces (AppUpdate.3.checkUpdate) takes the signed-in user's resumed
 * screen to the update: the update's link, or the store page when it names none.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateControllerTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anAnnouncedUpdateOpensItsLinkInsteadOfTheResumedScreen() throws Exception {
        MainActivity main = resumeMainWithUpdate("{\"available\":true,\"canClose\":false,\"url\":\"https://app.localhost/update\"}");
        Intent opened = waitForView();
        assertNotNull("no update opened", opened);
        assertEquals("https://app.localhost/update", String.valueOf(opened.getData()));
        assertTrue(main.isFinishing());
    }

    @Test
    public void anUpdateWithoutALinkOpensTheStorePage() throws Exception {
        resumeMainWithUpdate("{\"available\":true}");
        Intent opened = waitForView();
        assertNotNull("no update opened", opened);
        assertEquals("market://details?id=" + RuntimeEnvironment.getApplication().getPackageName(), String.valueOf(opened.getData()));
    }

    private MainActivity resumeMainWithUpdate(String answer) throws Exception {
        backend.start();
        backend.serveRpc("AppUpdate.3.checkUpdate", answer);
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        AccountRepository2 accounts = application.getInjectionComponent().multiAccountRepositoryProvider.get();
        accounts.accountStore.setAccessToken("access-token");
        accounts.setCurrentAccount("user-1", true);
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The first view intent the app started. */
    private static Intent waitForView() throws InterruptedException {
        Supplier<Intent> next = () -> {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (started != null && !Intent.ACTION_VIEW.equals(started.getAction())) {
                started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            return started;
        };
        Intent result = next.get();
        for (long end = System.currentTimeMillis() + 20000; result == null && System.currentTimeMillis() < end; result = next.get()) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return result;
    }
}
