package unnamed;
import com.elrefen.statistics.analytics.SessionOrigin;

import android.content.Intent;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred2;
import com.elrefen.messenger.global.novum.domain.model.LoginProgress;
import com.elrefen.messenger.login.network.GetSecureSessionResponse;
import com.elrefen.messenger.login.network.GetSessionInfoFailedException;
import com.elrefen.messenger.login.network.GetSessionInfoInvalidUserException;
import com.elrefen.messenger.login.network.GetSessionInfoNoConnectionException;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * The role of SessionBroadcastReceiver that nothing calls (performLogin: the login from access
 * credentials), kept apart here (reading the receiver's fields through receiver) so that the roles
 * the app uses (session storage and renewal, the account-deleted broadcast) compile. Left out of
 * the build: OAuth2AuthenticationHandler has no reset(), EventTracker has no state, and
 * SessionAnalyticsTask is not in the tree.
 */
public final class SessionBroadcastReceiverRoles {
    public final SessionBroadcastReceiver receiver;

    public SessionBroadcastReceiverRoles(SessionBroadcastReceiver receiver) {
        this.receiver = receiver;
    }

    /**
     * Fetches a secure session, validates the credentials, switches account if needed, stores the
     * session, and runs the startup tasks. It reports progress through the deferred in two stages.
     */
    public final void performLogin(
            final AccessCredentials accessCredentials,
            final Deferred2 deferred
    ) throws GetSessionInfoInvalidUserException, GetSessionInfoFailedException, GetSessionInfoNoConnectionException {
        Intrinsics.checkNotNullParameter(accessCredentials, "accessCredentials");
        final String password = accessCredentials.accessToken;

        deferred.notifyProgress(LoginProgress.GETTING_SESSION);
        this.receiver.loginLifecycle.onLoginStarted();

        this.receiver.loginTimer.getClass();
        final long tickMillis = System.currentTimeMillis();

        this.receiver.oAuth2AuthenticationHandler.reset();
        final PerfMonitor perfMonitor = this.receiver.perfMonitor;
        perfMonitor.start();

        // The session is fetched before the credentials are validated, so a request goes out even
        // when the user id or token is blank.
        final GetSecureSessionResponse sessionResponse =
                this.receiver.secureSessionSource.fetchSecureSession();

        // Elapsed login time in milliseconds, measured around the fetch only.
        final long l = System.currentTimeMillis() - tickMillis;

        perfMonitor.stop();
        Logger.debug("Session", "Time spent login -> " + l);

        final Logger.Tracer tracer = Logger.TRACER;
        System.currentTimeMillis();
        tracer.start("PostLogin");

        final String userId = accessCredentials.userId;

        // A blank user id or access token is rejected here, before any token or account state is
        // written.
        if (!TimeUtils.isPresent(userId) || !TimeUtils.isPresent(password)) {
            throw new GetSessionInfoInvalidUserException();
        }

        Intrinsics.checkNotNull(password);

        final AccountRepository2 accountRepository =
                this.receiver.sessionManager;

        accountRepository.accountStore.setAccessToken(password);
        final Optional<String> lastUserId = accountRepository.accountStore.getUserId();

        // A different or missing last account marks the state invalid and makes this user current.
        // Logging in again as the same user keeps the existing account state.
        if (!lastUserId.isPresent() || !lastUserId.get().equals(userId)) {
            ((AccountStorage) accountRepository.accountStore).credentialsRepository.accountLoggedIn = false;
            accountRepository.setCurrentAccount(userId, true);
        }

        Intrinsics.checkNotNull(sessionResponse);
        // Session data is stored before the blocking session-start task so that the task sees the
        // new cookies and state.
        this.receiver.storeSessionData(sessionResponse, userId);

        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, new SessionStartTask(this.receiver, null));
        deferred.notifyProgress(LoginProgress.APP_IS_STARTING_UP);

        final SessionOrigin analyticsStateSession =
                SessionOrigin.SESSION_INFO_CHANGED;

        this.receiver.eventBus.tracker.track(new TrackingEvent.Attribute(4, "session_origin", "login"));

        final StartupTasks preloadTasks =
                this.receiver.startupTasks;

        // The nine startup tasks are visited in this order. Background tasks are queued on the job
        // executor and the rest run inline on this thread.
        for (final AppTask startupTask : (List<AppTask>) kotlin.collections.CollectionsKt.listOf(new AppTask[]{preloadTasks.firstTask, preloadTasks.secondTask, preloadTasks.thirdTask, preloadTasks.fourthTask, preloadTasks.fifthTask, preloadTasks.sixthTask, preloadTasks.seventhTask, preloadTasks.eighthTask, preloadTasks.ninthTask})) {
            if (startupTask.runsInBackground()) {
                final JobConfig.PoolConfig jobConfig =
                        JobConfig.BACKGROUND;

                final StartupTaskRunnable deferredTask =
                        new StartupTaskRunnable(1, this.receiver, startupTask);

                this.receiver.jobScheduler.submit(jobConfig, deferredTask);
                continue;
            }
            startupTask.execute();
        }

        final Intent intent =
                new Intent("com.elrefen.messenger.action.login_completed");
        // The login-completed broadcast goes out only after every inline startup task has
        // finished. Queued background tasks may still be running at that point.
        this.receiver.localBroadcaster.sendBroadcast(intent);

        final LoginDependencies loginDependencies =
                this.receiver.loginDependencies;

        loginDependencies.loginAnalyticsTracker.state.reset();
        kotlinx.coroutines.BuildersKt.launch(loginDependencies.applicationScope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SessionAnalyticsTask(loginDependencies, null));
    }
}
