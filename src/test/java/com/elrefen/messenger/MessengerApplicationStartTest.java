package com.elrefen.messenger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.elrefen.apiclient.core.highway.capabilities.MonitoredConfigTag;
import com.elrefen.messenger.notifications.domain.NotificationChannel;
import com.elrefen.storage.tweaks.domain.TweakId;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import replacement.backend.ReplacementBackend;
import unnamed.AppStartupSignal;
import unnamed.OpenAreaConfigProvider;
import unnamed.OpenAreaState;

/** The app as Android starts it: the manifest names MessengerApplication, whose onCreate runs before each test. */
@RunWith(RobolectricTestRunner.class)
public class MessengerApplicationStartTest {
    private final ReplacementBackend backend = new ReplacementBackend();

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void onCreateRunsToTheEndAndCreatesTheNotificationChannels() {
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        assertNotNull(AppStartupSignal.started.getValue());
        NotificationManager notifications = (NotificationManager) application.getSystemService(Context.NOTIFICATION_SERVICE);
        for (NotificationChannel channel : NotificationChannel.values()) {
            assertNotNull(channel.getId(), notifications.getNotificationChannel(channel.getId()));
        }
    }

    @Test
    public void itsLifecycleCallbacksSeeAnActivityStart() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The tapjacking callback guards each created activity's window.
        assertTrue(activity.getWindow().getDecorView().getFilterTouchesWhenObscured());
    }

    @Test
    public void theOpenAreaConfigComesFromTheBackend() throws Exception {
        backend.start();
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        application.getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                .putString(TweakId.API_DOMAIN.getKey(), backend.baseUrl()).commit();
        // The app comes to the foreground: the highway connects and registers the logged-out
        // config tags, for the account state that the start announced.
        LifecycleRegistry process = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
        process.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
        process.handleLifecycleEvent(Lifecycle.Event.ON_START);
        for (long end = System.currentTimeMillis() + 20000; !registered() && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(registered());
        backend.pushConfigChange(MonitoredConfigTag.OPEN_AREA_CONFIG.getTagKey(), "4",
                "{\"enabled\":true,\"nonClientsUrl\":\"https://example.test/open\"}");

        OpenAreaConfigProvider openArea = (OpenAreaConfigProvider) application.initOpenAreaConfigListeners.repository;
        for (long end = System.currentTimeMillis() + 20000; System.currentTimeMillis() < end
                && ((OpenAreaState) openArea.configState.getValue()).nonClientsUrl == null; ) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("https://example.test/open", ((OpenAreaState) openArea.configState.getValue()).nonClientsUrl);
    }

    /** The app with the Marketing Cloud feature flag (the notifications tweak) stored on before it starts. */
    public static class MarketingCloudOnApplication extends MessengerApplication {
        @Override
        protected void attachBaseContext(Context base) {
            super.attachBaseContext(base);
            getSharedPreferences("app_preferences", Context.MODE_PRIVATE).edit()
                    .putBoolean(TweakId.SHOW_NOTIFICATION.getKey(), true).commit();
        }
    }

    @Test
    @Config(application = MarketingCloudOnApplication.class)
    public void withItsFeatureFlagOnTheStartEnablesMarketingCloud() throws Exception {
        MessengerApplication application = (MessengerApplication) RuntimeEnvironment.getApplication();
        TestWaits.waitFor(() -> application.marketingCloud.getSdk().getEnabled());
        assertNotNull(application.marketingCloud.getSdk().getConfig());
    }

    private boolean registered() {
        for (ReplacementBackend.Request request : backend.requests()) {
            if (request.body.contains("\"HighwayCapabilities.1.update\"") && request.body.contains("\"openAreaConfig\"")) {
                return true;
            }
        }
        return false;
    }
}
