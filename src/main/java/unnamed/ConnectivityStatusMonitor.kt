/*
 * Tracks VPN connectivity as a StateTracker. compute reads the current state from the system
 * ConnectivityManager, refresh registers a default-network callback bound to this monitor, and
 * release unregisters that same callback.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager

class ConnectivityStatusMonitor(context: Context, dispatcherProvider: DispatcherProvider) :
  StateTracker<VpnConnectivityState?>(context, dispatcherProvider) {
  private val connectivityManager =
    appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

  /**
   * One callback instance is created per monitor, so release unregisters exactly the object
   * refresh registered.
   */
  private val networkCallback: ConnectivityNetworkCallback = ConnectivityNetworkCallback(this)

  override fun compute(): VpnConnectivityState {
    return this.connectivityManager.getVpnConnectivityStatus()
  }

  override fun refresh() {
    // The logger and its tag are only looked up here; nothing is written.
    try {
      LogTags.get()
      networkLogTag
      this.connectivityManager.registerDefaultNetworkCallback(networkCallback)
    } catch (exception: IllegalArgumentException) {
      LogTags.get()
      networkLogTag
    } catch (exception: SecurityException) {
      LogTags.get()
      networkLogTag
    }
  }

  override fun release() {
    try {
      LogTags.get()
      networkLogTag
      this.connectivityManager.unregisterNetworkCallback(networkCallback)
    } catch (exception: IllegalArgumentException) {
      LogTags.get()
      networkLogTag
    } catch (exception: SecurityException) {
      LogTags.get()
      networkLogTag
    }
  }
}
