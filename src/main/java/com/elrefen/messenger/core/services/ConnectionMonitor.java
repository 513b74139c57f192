/*
 * Contract for reading the current network type and connectivity, and for registering listeners
 * that are told the new connected state when it changes.
 */
package com.elrefen.messenger.core.services;

public interface ConnectionMonitor {
    void removeListener(ConnectionStatusListener listener);

    void addListener(ConnectionStatusListener listener);

    NetworkType getNetworkType();

    boolean isWifi();

    boolean isMobile();

    boolean isConnected();

    interface ConnectionStatusListener {
        void onConnectionChanged(boolean isConnected);
    }

    enum NetworkType {
        Unknown,
        None,
        Wifi,
        Mobile
    }
}
