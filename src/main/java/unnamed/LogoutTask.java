/*
 * Runs a full logout over a SessionManager's collaborators and reports the outcome through a
 * Deferred2. The try block first stops web views and notification handling, optionally sends a
 * close-session request, then resets, clears and pauses stores and client state in sequence. The
 * finally block cancels application-level coroutine jobs, stops the scheduler and dispatcher,
 * clears session data, resumes the paused repositories, restarts the API client and completes the
 * deferred. The sendLogoutRequest flag chooses between sending the request and switching the
 * tracker off for the duration of the run.
 */
package unnamed;

import com.elrefen.statistics.analytics.LogoutReason;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;
import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL;
import com.elrefen.messenger.login.network.CloseSessionRequest;
import com.elrefen.storage.PausableRepository;

public final class LogoutTask implements Runnable {
    public final SessionManager logoutBL;
    public final Deferred2 completion;
    public final LogoutReason request;
    /**
     * When true, the close-session request is sent and the tracker is left alone. When false, no
     * request is sent and tracker.enabled is false from the start of the teardown until the
     * finally block.
     */
    public final boolean sendLogoutRequest;

    public LogoutTask(SessionManager sessionManager, Deferred2 deferred2, LogoutReason logoutReason, boolean z) {
        this.logoutBL = sessionManager;
        this.completion = deferred2;
        this.request = logoutReason;
        this.sendLogoutRequest = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        SessionManager sessionManager = this.logoutBL;
        Deferred2 completion = this.completion;
        LogoutReason request = this.request;
        boolean z = this.sendLogoutRequest;
        // Every step from here is followed by the finally block, so a throw in any teardown step
        // still leads to stopping the scheduler, resuming repositories and completing the deferred
        // before the exception leaves run().
        try {
            Logger.verbose("LogoutBL", "stop loading webviews");
            WebViewManager webViewManager = sessionManager.resolver;
            webViewManager.getClass();
            // runBlocking waits for the web-view coroutine to finish, so the following steps start
            // only after it returns.
            runBlocking(new StopWebViewsCoroutine(webViewManager, null));
            if (!z) {
                sessionManager.tracker.enabled.set(false);
            }
            Logger.verbose("LogoutBL", "disabling droidagent");
            sessionManager.session.getClass();
            Logger.verbose("LogoutBL", "disable notifications");
            sessionManager.config.notificationManager.cancelAll();
            Logger.verbose("LogoutBL", "unregister notifications");
            sessionManager.clock.unregister();
            Logger.verbose("LogoutBL", "reset web navigation state");
            sessionManager.queue.clearAll();
            Logger.verbose("LogoutBL", "closing 4P Api Client");
            sessionManager.dispatcher.logout();
            // The close-session request reads the installation id here, before the later reset and
            // clear steps run.
            if (z) {
                Logger.verbose("LogoutBL", "send logout request");
                String str = request.getEventName();
                RetryingRequestRunner retryingRequestRunner = sessionManager.repository;
                CloseSessionRequest closeSessionRequest = new CloseSessionRequest(sessionManager.eventBus.invoke(), str);
                retryingRequestRunner.getClass();
                RetryingRequestRunner.execute(retryingRequestRunner, closeSessionRequest, null, 6);
            }
            Logger.verbose("LogoutBL", "reset repositories");
            sessionManager.policy.resetRepositories();
            Logger.verbose("LogoutBL", "clear notification tokens");
            NotificationTokenRepository tokenRepository = sessionManager.notifier;
            TokenStore tokenStore = tokenRepository.store;
            // Both clears lock the same object, read twice from tokenRepository.store, so each
            // runs under that store's monitor, with tokens cleared before pending tokens.
            synchronized (tokenStore) {
                tokenStore.tokens.clear();
            }
            TokenStore pendingTokenStore = tokenRepository.store;
            synchronized (pendingTokenStore) {
                pendingTokenStore.pendingTokens.clear();
            }
            Logger.verbose("LogoutBL", "pause repositories");
            // Repositories paused here are resumed in the finally block. The resume loop runs even
            // if an earlier step threw before this loop was reached.
            for (PausableRepository pausableRepository : sessionManager.encoder.repositories) {
                pausableRepository.pause();
            }
            Logger.verbose("LogoutBL", "clear user props");
            sessionManager.parser.analyticsTracker.clearUserProperties();
            Logger.verbose("LogoutBL", "clear Adobe");
            sessionManager.broker.getClass();
            Logger.verbose("LogoutBL", "clear MarketingCloud");
            sessionManager.registry.getSdk().getClass();
            Logger.verbose("LogoutBL", "clear Medallia");
            sessionManager.validator.logout();
            Logger.verbose("LogoutBL", "clear Topaz");
            sessionManager.provider.getClass();
            Logger.verbose("LogoutBL", "clear Qualtrics");
            QualtricsClient qualtricsClient = sessionManager.reporter;
            qualtricsClient.getClass();
            runBlocking(new ClearQualtricsCoroutine(qualtricsClient, null));
            Logger.verbose("LogoutBL", "clear QA mode");
            QaModeRepository qaModeRepository = sessionManager.recorder;
            // Unlike the runBlocking steps, this coroutine is launched on the repository's own
            // scope and not awaited, so it may still be running when run() returns.
            kotlinx.coroutines.BuildersKt.launch(qaModeRepository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new ClearQaModeCoroutine(qaModeRepository, null));
            Logger.verbose("LogoutBL", "Clear preloaded tabs SSO URLs");
            TabsSsoHolder tabsSsoHolder = sessionManager.helper;
            ((ListenerSets) tabsSsoHolder.first).listeners.clear();
            ((ListenerSets) tabsSsoHolder.first).pendingListeners.clear();
            ((BottomNavBarBL) tabsSsoHolder.second).extraTabsState.updateState(null, kotlin.collections.CollectionsKt.emptyList());
        } finally {
            Logger.verbose("LogoutBL", "Cancelling coroutine jobs from scope at application level");
            DefaultCoroutineScope defaultCoroutineScope2 = sessionManager.sink;
            defaultCoroutineScope2.getClass();
            runBlocking(new CancelJobsCoroutine(defaultCoroutineScope2, null));
            Logger.verbose("LogoutBL", "stopping job scheduler");
            // The two stop results are combined with the non-short-circuit &, so executor.stop()
            // is called even when the scheduler returns false. For example, true & false gives
            // false.
            boolean schedulerStopped = sessionManager.limiter.stop();
            Logger.verbose("LogoutBL", "stopping dispatcher");
            boolean stop = schedulerStopped & sessionManager.executor.stop();
            Logger.verbose("LogoutBL", "notify waiting jobs cancelled");
            JobStats jobStats = sessionManager.cache;
            // count and counts are reset together while holding the jobStats monitor.
            synchronized (jobStats) {
                jobStats.count = 0;
                jobStats.counts.clear();
            }
            Logger.verbose("LogoutBL", "clear session data");
            sessionManager.storage.clearSessionData();
            Logger.verbose("LogoutBL", "resuming repos");
            for (PausableRepository pausableRepository2 : sessionManager.encoder.repositories) {
                pausableRepository2.resume();
            }
            // Re-enables the tracker under the same condition as the earlier disable, so a run
            // without the logout request leaves the flag true.
            if (!z) {
                sessionManager.tracker.enabled.set(true);
            }
            Logger.verbose("LogoutBL", "restarting api clients");
            sessionManager.builder.apiClient.retryPolicy.start();
            Logger.verbose("LogoutBL", "clearing bottom nav bar selected tab");
            sessionManager.gateway.navBar.selectedTabIdState.setValue(null);
            // The deferred receives the combined flag, true only if both the scheduler and the
            // dispatcher reported true.
            completion.complete(stop);
        }
    }

    /**
     * kotlinx's runBlocking on the empty context. It declares InterruptedException; an interrupt
     * propagates unchecked, as it does from Kotlin.
     */
    private static void runBlocking(kotlin.jvm.functions.Function2 block) {
        try {
            kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // The wrapped exception aborts the step that was running and leaves run() through the
            // same path as any other throw.
            throw new IllegalStateException(e);
        }
    }
}
