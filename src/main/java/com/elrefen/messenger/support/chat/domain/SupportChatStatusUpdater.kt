/*
 * Registers itself as a chat connectivity listener and adds two lifecycle observers, so it is
 * hooked in between init and stop. init adds both observers and then registers through the
 * handler's addListener. stop unregisters, disposes the subscription and then removes the
 * observers. Both lifecycle callbacks only take and release this object's monitor and do nothing
 * else.
 */
package com.elrefen.messenger.support.chat.domain

import com.elrefen.messenger.core.services.ConnectionMonitor as ConnectionStatusMonitor
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

import unnamed.ChatConnectivityChangesHandler
import unnamed.ConfigurationProvider
import unnamed.ConnectivityChangeListener
import unnamed.HasLoggedAccount
import unnamed.LifecycleProvider
import unnamed.RefreshSupportChatStatusInfo
import unnamed.ResendPendingMessages
import unnamed.Startable
import unnamed.BackgroundObserver
import unnamed.OnStartCallback

/**
 * Of the constructor arguments, only the connectivity handler, the configuration provider, the
 * account check and the lifecycle provider are kept as properties.
 */
class SupportChatStatusUpdater(refreshSupportChatStatusInfo: RefreshSupportChatStatusInfo,
                               chatConnectivityChangesHandler: ChatConnectivityChangesHandler,
                               connectionStatusMonitor: ConnectionStatusMonitor,
                               configurationProvider: ConfigurationProvider,
                               resendPendingMessages: ResendPendingMessages,
                               val hasLoggedAccount: HasLoggedAccount,
                               val lifecycleProvider: LifecycleProvider) : ConnectivityChangeListener, Startable {

  /**
   * Both observers are held in fields so that stop passes removeObserver the same instances that
   * init added.
   */
  private val appToBackgroundListener = BackgroundObserver { synchronized(this) {} }
  private val connectivityHandler = chatConnectivityChangesHandler
  private var subscription: Disposable = Disposables.empty()
  private val appToForegroundListener = OnStartCallback { synchronized(this) {} }
  private var configurationProvider = configurationProvider

  /**
   * init() registers the lifecycle observers before the connectivity listener, and stop() removes
   * them in reverse order. Calling init twice registers this object twice.
   */
  override fun init() {
    with(lifecycleProvider.getLifecycle()) {
      addObserver(appToBackgroundListener)
      addObserver(appToForegroundListener)
    }
    // addListener is read through get() and invoked with this object, so the handler receives the
    // updater itself as its ConnectivityChangeListener.
    connectivityHandler.addListener.get().invoke(this)
  }

  override fun stop() {
    // Unregistering uses the same get()-then-invoke pattern as init and must pass the same
    // instance that was registered.
    connectivityHandler.removeListener.get().invoke(this)
    // subscription starts as Disposables.empty() and is never reassigned, so disposing it in
    // stop() is always allowed.
    subscription.dispose()
    with(lifecycleProvider.getLifecycle()) {
      removeObserver(appToBackgroundListener)
      removeObserver(appToForegroundListener)
    }
  }
}
