/*
 * Tracks device connectivity by receiving connectivity-change broadcasts and querying the active
 * network through NetworkStatus. init registers the receiver and records the starting state. Each
 * broadcast and each isConnected call goes through updateConnectionStatus, which notifies
 * listeners only when the connected flag flips. Network-type queries read the active network
 * afresh and never touch the cached flag. stop unregisters the receiver and drops all listeners,
 * so it must come after init.
 */
package com.elrefen.messenger.core.services;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.elrefen.commons.log.Logger;

import unnamed.NetworkStatus;
import unnamed.ReceiverRegistry;
import unnamed.Startable;
import unnamed.WeakHashSet;

public final class NetworkConnectionMonitor extends BroadcastReceiver implements ConnectionMonitor, Startable {
    public final Context context;
    public final NetworkStatus networkInfoProvider;
    public final WeakHashSet<ConnectionStatusListener> listeners = new WeakHashSet<>();
    /**
     * Starts false, so a first check that finds a connection notifies listeners, while a first
     * check that finds none stays silent.
     */
    public boolean lastConnected;

    public NetworkConnectionMonitor(Context context, NetworkStatus networkInfoProvider) {
        this.context = context;
        this.networkInfoProvider = networkInfoProvider;
    }

    @Override
    public final void removeListener(ConnectionStatusListener listener) {
        listeners.remove(listener);
    }

    @Override
    public final void addListener(ConnectionStatusListener listener) {
        listeners.add(listener);
    }

    @Override
    public final NetworkType getNetworkType() {
        return resolveNetworkType();
    }

    @Override
    public final boolean isWifi() {
        return NetworkType.Wifi.equals(resolveNetworkType());
    }

    @Override
    public final boolean isMobile() {
        return NetworkType.Mobile.equals(resolveNetworkType());
    }

    public final NetworkType resolveNetworkType() {
        // -1 marks "no connected or connecting network" and maps to None. A connected network that
        // is neither Wi-Fi nor mobile maps to Unknown.
        int type = -1;
        NetworkInfo info = networkInfoProvider.getActiveNetworkInfo();
        if (info != null) {
            if (info.isConnectedOrConnecting()) {
                type = info.getType();
            }
        }
        switch (type) {
            case -1:
                return NetworkType.None;
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.Wifi;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.Mobile;
            default:
                return NetworkType.Unknown;
        }
    }

    /**
     * Caches whether the active network is connected or connecting. A change from false to true
     * stores true, calls each listener with true and logs it. A second true in a row returns
     * without notifying anyone.
     */
    public final boolean updateConnectionStatus() {
        NetworkInfo info = networkInfoProvider.getActiveNetworkInfo();
        boolean connected = false;
        if (info != null) {
            connected = info.isConnectedOrConnecting();
        }
        if (lastConnected != connected) {
            lastConnected = connected;
            for (ConnectionStatusListener listener : listeners) {
                listener.onConnectionChanged(connected);
            }
            Logger.d("ConnectionMonitor", "Update connected status and notify: " + lastConnected);
        }
        return connected;
    }

    @Override
    public final void init() {
        // The extra action is received alongside the standard connectivity action, and either
        // broadcast leads to onReceive.
        IntentFilter intentFilter = new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE_IMMEDIATE");
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        context.registerReceiver(this, intentFilter);
        updateConnectionStatus();
    }

    @Override
    public final boolean isConnected() {
        // Queries the network on every call instead of returning the cached flag, so it can notify
        // listeners as a side effect.
        return updateConnectionStatus();
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        Logger.d("ConnectionMonitor", "onReceive " + intent.getAction());
        updateConnectionStatus();
    }

    @Override
    public final void stop() {
        // Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
        // registered, so this needs a prior init.
        context.unregisterReceiver(this);
        listeners.clear();
    }
}
