/*
 * Holds the dependencies for a logout and ensures that only the first start call launches one. The
 * started flag is the only state the class changes. Once start sets it, the shown code never
 * clears it, so isSessionActive stays false from then on. Each start call returns a new deferred
 * from the DeferredFactory. The first caller's deferred is handed, together with this manager, to
 * a LogoutTask on the executor, while every later caller's deferred is completed at once with
 * ErrorInfo(true).
 */
package unnamed;

import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.medallia.Medallia;
import com.elrefen.deferred.Deferred2;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SessionManager {
    public final PushExternalFramework clock;
    public final EncoderHolder encoder;
    public final DefaultCoroutineScope sink;
    public final AppWidgetUpdater monitor;
    public final RetryingRequestRunner repository;
    public final GetInstallationId eventBus;
    public final TopazSessionManager provider;
    /**
     * Goes from false to true at most once, on the first start call. Nothing shown resets it.
     */
    public final AtomicBoolean started;
    public final SessionLogoutHandler dispatcher;
    public final JobStats cache;
    public final AccountStore config;
    public final AnalyticsHolder parser;
    public final MessengerSessionStore storage;
    public final NotificationTokenRepository notifier;
    public final RepositoryResetter policy;
    public final LogoutTracker factory;
    public final QaModeRepository recorder;
    public final DeferredFactory network;
    public final com.elrefen.marketingcloud.MarketingCloud registry;
    public final JobExecutor executor;
    public final ApiClientHolder builder;
    public final TabsSsoHolder helper;
    public final JobExecutor limiter;
    public final WebDataCleaner queue;
    public final WebViewManager resolver;
    public final AdobeTrackingConfig broker;
    public final Medallia validator;
    public final QualtricsClient reporter;
    public final SessionHolder session;
    public final GatewayHolder gateway;
    public final AtomicFlagHolder tracker;

    /**
     * Apart from the started flag, every field is the constructor argument of the same name,
     * stored as given.
     */
    public SessionManager(AccountStore config, PushExternalFramework clock,
                          GetInstallationId eventBus, JobExecutor executor,
                          RetryingRequestRunner repository, RepositoryResetter policy,
                          JobStats cache, DeferredFactory network,
                          MessengerSessionStore storage, AtomicFlagHolder tracker,
                          SessionHolder session, WebDataCleaner queue,
                          WebViewManager resolver, AppWidgetUpdater monitor,
                          LogoutTracker factory, AnalyticsHolder parser,
                          EncoderHolder encoder, NotificationTokenRepository notifier,
                          JobExecutor limiter, ApiClientHolder builder,
                          AdobeTrackingConfig broker, DefaultCoroutineScope sink,
                          com.elrefen.marketingcloud.MarketingCloud registry, SessionLogoutHandler dispatcher,
                          Medallia validator, TopazSessionManager provider,
                          QualtricsClient reporter, QaModeRepository recorder,
                          TabsSsoHolder helper, GatewayHolder gateway) {
        this.eventBus = eventBus;
        this.config = config;
        this.clock = clock;
        this.executor = executor;
        this.repository = repository;
        this.policy = policy;
        this.cache = cache;
        this.network = network;
        this.storage = storage;
        this.tracker = tracker;
        this.session = session;
        this.queue = queue;
        this.resolver = resolver;
        this.monitor = monitor;
        this.factory = factory;
        this.parser = parser;
        this.encoder = encoder;
        this.notifier = notifier;
        this.limiter = limiter;
        this.builder = builder;
        this.broker = broker;
        this.sink = sink;
        this.registry = registry;
        this.dispatcher = dispatcher;
        this.validator = validator;
        this.provider = provider;
        this.gateway = gateway;
        this.reporter = reporter;
        this.recorder = recorder;
        this.helper = helper;
        // Starts false, so a new manager reports an active session and the first start call wins
        // the compare-and-set.
        this.started = new AtomicBoolean(false);
    }

    /** The session is active until its logout starts. */
    public final boolean isSessionActive() {
        return !this.started.get();
    }

    public final Deferred2 start(LogoutReason reason, boolean isBackground) {
        // Created before the flag check so that both branches have a deferred to return.
        Deferred2 deferred = this.network.createDeferred();
        // The check and the set happen in one atomic step, so concurrent start calls from several
        // threads still submit only one LogoutTask.
        if (this.started.compareAndSet(false, true)) {
            LogoutTask task = new LogoutTask(this, deferred, reason, isBackground);
            this.executor.submitDeferred(task);
        } else {
            // A repeated call does not wait for the logout already running; its deferred completes
            // immediately with the error value.
            deferred.completeWith(new ErrorInfo(true));
        }
        return deferred;
    }
}
