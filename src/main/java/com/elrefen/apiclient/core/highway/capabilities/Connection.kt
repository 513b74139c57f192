package com.elrefen.apiclient.core.highway.capabilities

import com.elrefen.apiclient.core.highway.ApiHighway
import com.elrefen.apiclient.core.highway.Step
import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.core.services.ConnectionMonitor
import java.util.concurrent.TimeUnit
import unnamed.BackgroundObserver
import unnamed.ApiConnectionTask
import unnamed.Capability
import unnamed.HighwayEvent
import unnamed.JobExecutor
import unnamed.LifecycleProvider
import unnamed.Observable
import unnamed.OnStartCallback
import unnamed.RetryingConnection
import unnamed.StepEvent

/**
 * Opens the highway connection in the foreground and closes it after a delay in the background,
 * with state changes guarded by this instance's lock.
 */
internal class Connection(
  private val jobDispatcher: JobExecutor,
  private val lifecycleProvider: LifecycleProvider,
  private val connectionMonitor: ConnectionMonitor,
  private val connectionBackOffController: RetryingConnection
) : Capability {
    companion object {
        private const val TAG = "ApiHighwayConnection"
        /**
         * Grace period of 120000 ms between going to the background and disconnecting.
         */
        val DISCONNECT_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(2)
    }

    /**
     * Set in start; connect() before start would throw.
     */
    private lateinit var apiHighway: ApiHighway
    private var inForeground = false

    private val backgroundListener = BackgroundObserver {
        synchronized(this@Connection) {
            Logger.verbose(TAG, "onAppToBackground")
            inForeground = false
            // Disconnects are delayed, so a quick return to the foreground keeps the connection
            // alive.
            scheduleDisconnect()
        }
    }

    private val foregroundListener = OnStartCallback {
        synchronized(this@Connection) {
            Logger.verbose(TAG, "onAppToForeground")
            inForeground = true
            // Returning to the foreground resets back-off so the retry starts fresh.
            connectionBackOffController.retryCount = 0
            connect()
            // Cleared after connect() so that any pending timeout job finds nothing to run.
            pendingDisconnectAction = {}
        }
    }

    // A network that comes back while in the foreground reopens the connection.
    private val connectionMonitorListener = ConnectionMonitor.ConnectionStatusListener { isConnected ->
        synchronized(this@Connection) {
            if (isConnected && inForeground) connect()
        }
    }

    private var state: State = State.DISCONNECTED

    private var pendingDisconnectAction: () -> Unit = {}

    override fun start(apiHighway: ApiHighway, upstream: Observable<HighwayEvent>) {
        // Must be set before the listeners are added, since they may call connect() at once.
        this.apiHighway = apiHighway
        // The steps are observed first, so that a socket the listeners open at once, and that
        // fails at once, is seen to close.
        upstream.filter { it is StepEvent }.map { it as StepEvent }.subscribe { onStep(it.step) }
        with(lifecycleProvider.lifecycle) {
            addObserver(backgroundListener)
            addObserver(foregroundListener)
        }
        connectionMonitor.addListener(connectionMonitorListener)
    }

    private fun onStep(step: Step) = synchronized<Unit>(this) {
        when (step) {
          // The socket is open: no handshake capability is attached to this highway, so the
          // connection is complete and the other capabilities (config listener, requests) go on,
          // once this step has reached each of them (posted, so none sees the two out of order).
          // A socket that opens after a trip to the background (a pending disconnect, or the
          // return that kept it) is complete too.
          Step.CONNECTED_WITHOUT_HANDSHAKE -> if (state != State.DISCONNECTED) {
            if (state == State.CONNECTING) state = State.CONNECTED
            android.os.Handler(android.os.Looper.getMainLooper()).post { apiHighway.emitStep(Step.CONNECTED) }
          }
          Step.UNDER_MAINTENANCE_MODE -> state = State.CONNECTED_MAINTENANCE_MODE
          // A closed or failed socket is opened again after a back-off while in the foreground
          // (up to 8 attempts), and by the next return to the foreground or network.
          Step.DISCONNECTED -> {
            state = State.DISCONNECTED
            if (inForeground) {
              connectionBackOffController.acquire(ApiConnectionTask { synchronized(this) { if (inForeground) connect() } })
            }
          }
          Step.CONNECTED -> {}
        }
    }

    private fun connect() {
        when (state) {
          State.DISCONNECTED -> {
            Logger.verbose(TAG, "connecting")
            // CONNECTING makes repeated connect() calls log and return until the state changes.
            state = State.CONNECTING
            apiHighway.connect()
          }
          // A disconnect was only pending, so the live connection is kept without a new handshake.
          State.TIMEOUT_UNTIL_DISCONNECT -> {
            Logger.verbose(TAG, "Current state was $state, changing to CONNECTED")
            state = State.CONNECTED
          }
          else -> {
            Logger.verbose(TAG, "Discarding connection because current state is $state")
          }
        }
    }

    private fun scheduleDisconnect() {
        // With nothing open there is nothing to schedule, and the state stays DISCONNECTED.
        if (state != State.DISCONNECTED) {
            Logger.verbose(TAG, "onProgrammedDisconnection")
            // The action is stored so that a return to the foreground can cancel it by replacing
            // it.
            pendingDisconnectAction = {
                Logger.verbose(TAG, "disconnecting")
                apiHighway.awaitDisconnect()
                state = State.DISCONNECTED
            }
            state = State.TIMEOUT_UNTIL_DISCONNECT
            val jobConfig = JobConfig.network.setDelay(DISCONNECT_TIMEOUT_MILLIS).owner
            // The tag identifies this job among those in the dispatcher.
            jobConfig.tag = TAG
            // When the delay is over, the action still pending (none after a return) runs.
            val action = pendingDisconnectAction
            jobDispatcher.submit(jobConfig) { synchronized(this@Connection) { if (pendingDisconnectAction === action) action() } }
        }
    }

    /**
     * Internal lifecycle; TIMEOUT_UNTIL_DISCONNECT means still connected but waiting to close.
     */
    enum class State {
        CONNECTING, CONNECTED, CONNECTED_MAINTENANCE_MODE, DISCONNECTED, TIMEOUT_UNTIL_DISCONNECT
    }
}
