package com.elrefen.messenger.core.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.elrefen.messenger.MessengerApplication;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's connection monitor, started with the app, tells its listeners when the network goes. */
@RunWith(RobolectricTestRunner.class)
public class NetworkConnectionMonitorTest {
    private final List<Boolean> changes = new CopyOnWriteArrayList<>();
    private final ConnectionMonitor.ConnectionStatusListener listener = changes::add;

    @Test
    public void aConnectivityBroadcastWithoutNetworkTellsTheListenersTheAppIsOffline() {
        MessengerApplication app = (MessengerApplication) RuntimeEnvironment.getApplication();
        NetworkConnectionMonitor monitor = app.getInjectionComponent().networkConnectionMonitorProvider.get();
        monitor.addListener(listener);

        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(false), changes);
    }
}
