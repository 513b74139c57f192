package com.elrefen.apiclient.core.highway.capabilities

import com.elrefen.commons.concurrent.JobConfig
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.core.services.ConnectionMonitor
import io.reactivex.internal.functions.Functions
import java.util.concurrent.TimeUnit
import unnamed.ApiHighwayCapability
import unnamed.ApiHighwayConnection
import unnamed.ApiHighwayEvent
import unnamed.BackgroundObserver
import unnamed.CallbackObserver
import unnamed.ConnectionChangeListener
import unnamed.ConnectionDisconnectAction
import unnamed.ConnectionTimeoutJob
import unnamed.ConnectionUpdateHandler
import unnamed.ConsumerAdapter
import unnamed.DisposableTask
import unnamed.HandshakeHandler
import unnamed.HandshakeMapping
import unnamed.JobExecutor
import unnamed.LifecycleProvider
import unnamed.MappedSource
import unnamed.MappingFunction
import unnamed.OnStartCallback
import unnamed.ReactiveSource
import unnamed.RetryingConnection
import unnamed.RunnableBackedDisposable
import unnamed.ValueConsumer

/**
 * Opens the highway connection in the foreground and closes it after a delay in the background,
 * with state changes guarded by this instance's lock.
 */
internal class Connection(
  private val jobDispatcher: JobExecutor,
  private val lifecycleProvider: LifecycleProvider,
  private val connectionMonitor: ConnectionMonitor,
  private val connectionBackOffController: RetryingConnection
) : ApiHighwayCapability {
    companion object {
        private const val TAG = "ApiHighwayConnection"
        /**
         * Grace period of 120000 ms between going to the background and disconnecting.
         */
        val DISCONNECT_TIMEOUT_MILLIS = TimeUnit.MINUTES.toMillis(2)
    }

    /**
     * Set in subscribe; connect() before subscribe would throw.
     */
    private lateinit var apiHighway: ApiHighwayConnection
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

    private val connectionMonitorListener = ConnectionChangeListener(this)

    private var state: State = State.DISCONNECTED

    private var pendingDisconnectAction: () -> Unit = {}

    init {
        RunnableBackedDisposable(Functions.b)
    }

    override fun subscribe(
      apiHighwayConnection: ApiHighwayConnection,
      updater: ReactiveSource<ApiHighwayEvent>
    ) {
        // Must be set before the listeners are added, since they may call connect() at once.
        this.apiHighway = apiHighwayConnection
        with(lifecycleProvider.lifecycle) {
            addObserver(backgroundListener)
            addObserver(foregroundListener)
        }
        connectionMonitor.addListener(connectionMonitorListener)
        val updateConsumer = ValueConsumer(ConnectionUpdateHandler(this)::invoke)
        updater.subscribe(CallbackObserver(updateConsumer, Functions.e, Functions.c))
    }

    private fun connect() {
        when (state) {
          State.DISCONNECTED -> {
            Logger.verbose(TAG, "connecting")
            // Any earlier handshake subscription is disposed so that two never run together.
            with(apiHighway.disposableRef as DisposableTask) {
                if (!isDisposed()) dispose()
            }

            val handshakeSource = MappedSource(apiHighway.campaignModeObservable(),
              MappingFunction(HandshakeMapping(0), 0))
            val observer = CallbackObserver(ConsumerAdapter(HandshakeHandler(apiHighway, 0)),
              Functions.e, Functions.c)
            handshakeSource.subscribe(observer)
            // The reference is stored so that the next connect or disconnect can dispose of it.
            apiHighway.disposableRef = observer
            // CONNECTING makes repeated connect() calls log and return until the state changes.
            state = State.CONNECTING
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
            pendingDisconnectAction = ConnectionDisconnectAction(this, 0)
            state = State.TIMEOUT_UNTIL_DISCONNECT
            val jobConfig = JobConfig.withDelay(DISCONNECT_TIMEOUT_MILLIS).config
            // The tag identifies this job among those in the dispatcher.
            jobConfig.tag = TAG
            jobDispatcher.submit(jobConfig, ConnectionTimeoutJob(this, 0))
        }
    }

    /**
     * Internal lifecycle; TIMEOUT_UNTIL_DISCONNECT means still connected but waiting to close.
     */
    enum class State {
        CONNECTING, CONNECTED, CONNECTED_MAINTENANCE_MODE, DISCONNECTED, TIMEOUT_UNTIL_DISCONNECT
    }
}
