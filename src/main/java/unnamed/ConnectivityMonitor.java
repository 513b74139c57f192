/*
 * Process-wide holder that watches the default network and passes connectivity changes on to the
 * listeners in its set. getInstance lazily builds the single instance. Its NetworkMonitor pairs a
 * lazily fetched ConnectivityManager with a callback that posts onAvailable and onLost to the main
 * handler. Listeners must be added before register is called, because register does nothing while
 * the set is empty.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

import java.util.ArrayList;
import java.util.HashSet;

public final class ConnectivityMonitor {
   /**
    * Volatile so that the double-checked locking in getInstance sees a fully constructed instance.
    */
   public static volatile ConnectivityMonitor instance;
   public boolean isRegistered;
   public final NetworkMonitor monitor;
   public final HashSet<BooleanStateObserver.Listener> listeners = new HashSet<>();

   public ConnectivityMonitor(Context context) {
      ConnectivityServiceSupplier serviceSupplier = new ConnectivityServiceSupplier(context);
      LazySupplier connectivityManager = new LazySupplier(serviceSupplier);
      BooleanStateObserver.Listener listener = new BooleanStateObserver.Listener() {
         @Override
         public final void onChanged(boolean connected) {
            ObjectEquality.assertMainThread();
            ArrayList snapshot;
            // Copying under the lock lets listeners be notified without holding it, so the set can
            // change during notification without a ConcurrentModificationException.
            synchronized (ConnectivityMonitor.this) {
               snapshot = new ArrayList<>(ConnectivityMonitor.this.listeners);
            }

            for (BooleanStateObserver.Listener each : (ArrayList<BooleanStateObserver.Listener>)snapshot) {
               each.onChanged(connected);
            }
         }
      };
      this.monitor = new NetworkMonitor(connectivityManager, listener);
   }

   public static ConnectivityMonitor getInstance(Context context) {
      if (instance == null) {
         synchronized (ConnectivityMonitor.class) {
            if (instance == null) {
               // Keeping the application context means the singleton does not hold an Activity
               // alive.
               instance = new ConnectivityMonitor(context.getApplicationContext());
            }
         }
      }

      return instance;
   }

   public final void register() {
      // Skipped when already registered or when no listener exists yet.
      if (!this.isRegistered && !this.listeners.isEmpty()) {
         NetworkMonitor networkMonitor = this.monitor;
         LazySupplier connectivityManager = networkMonitor.connectivityManager;
         Network activeNetwork = ((ConnectivityManager)connectivityManager.get()).getActiveNetwork();
         boolean registered = false;
         // Seeds the connected flag from the current active network before the callback starts
         // reporting changes.
         networkMonitor.isConnected = activeNetwork != null;

         try {
            ((ConnectivityManager)connectivityManager.get()).registerDefaultNetworkCallback(networkMonitor.networkCallback);
            registered = true;
         } catch (RuntimeException e) {
            Log.isLoggable("ConnectivityMonitor", 5);
         }

         this.isRegistered = registered;
      }
   }

   public static final class NetworkMonitor {
      public boolean isConnected;
      public final ConnectivityManager.NetworkCallback networkCallback = new ConnectivityManager.NetworkCallback() {
         @Override
         public final void onAvailable(Network network) {
            SettingUpdateRunnable runnable = new SettingUpdateRunnable(this, true);
            ObjectEquality.getMainHandler().post(runnable);
         }

         @Override
         public final void onLost(Network network) {
            SettingUpdateRunnable runnable = new SettingUpdateRunnable(this, false);
            ObjectEquality.getMainHandler().post(runnable);
         }
      };
      public final LazySupplier connectivityManager;
      public final BooleanStateObserver.Listener listener;

      public NetworkMonitor(LazySupplier connectivityManager, BooleanStateObserver.Listener listener) {
         this.connectivityManager = connectivityManager;
         this.listener = listener;
      }
   }
}
