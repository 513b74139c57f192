/*
 * Runs the background steps of login. It polls device status with delayed retries, loads
 * configuration on a disk job, and requests the login configuration through a retrying network
 * runner. loginMode is the one mutable field. It starts at DEFAULT and is replaced on each
 * requestLoginConfig call. Results come back as promises or deferreds. Failures are mapped by
 * LoadFailureMapper or BindingTask, and a successful config goes through LoginConfigHandler.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.messenger.global.novum.domain.model.LoginConfigError;
import com.elrefen.messenger.global.novum.network.operation.GetLoginConfigRequest;

public final class LoginFlowCoordinator {

    /**
     * Set by requestLoginConfig before its network request is issued.
     */
    public LoginState loginMode = LoginState.DEFAULT;

    public final DeferredFactory deferredFactory;
    public final JobExecutor jobDispatcher;

    public final DependencyHolder2 dependencyHolder;
    public final Storage analyticsGateway;

    public final AppSafeResolvedPoints appSafeResolvedPoints;

    public final LoginStore loginStore;

    public final KeyValueStorageHolder loginStorage;

    public final AccountRemover deviceRepository;

    public final UserAccountsHolder loggedAccountProvider;

    public final LoginModeManager loginModeManager;

    public final HooksManager hooksManager;

    public final ApiErrorHandler apiErrorHandler;

    public final UseCaseErrorMapper useCaseErrorMapper;

    public final QaModeRepository periodicJobWorker;

    public final PkceProvider pkceProvider;

    public LoginFlowCoordinator(DeferredFactory deferredFactory, JobExecutor jobDispatcher, DependencyHolder2 dependencyHolder2, AppSafeResolvedPoints appSafeResolvedPoints, Storage analyticsGateway, LoginStore loginStore, KeyValueStorageHolder loginStorage, AccountRemover deviceRepository, UserAccountsHolder loggedAccountProvider, LoginModeManager loginModeManager, HooksManager hooksManager, ApiErrorHandler apiErrorHandler, UseCaseErrorMapper useCaseErrorMapper, QaModeRepository periodicJobWorker, PkceProvider pkceProvider) {
        this.deferredFactory = deferredFactory;
        this.jobDispatcher = jobDispatcher;
        this.dependencyHolder = dependencyHolder2;
        this.analyticsGateway = analyticsGateway;
        this.appSafeResolvedPoints = appSafeResolvedPoints;
        this.loginStore = loginStore;
        this.loginStorage = loginStorage;
        this.deviceRepository = deviceRepository;
        this.loggedAccountProvider = loggedAccountProvider;
        this.loginModeManager = loginModeManager;
        this.hooksManager = hooksManager;
        this.apiErrorHandler = apiErrorHandler;
        this.useCaseErrorMapper = useCaseErrorMapper;
        this.periodicJobWorker = periodicJobWorker;
        this.pkceProvider = pkceProvider;
    }

    /**
     * Resolves deferred at once with an enabled status. Otherwise it hands deferred, the request
     * and the status to a delayed CheckStatusRetryJob, so in that case this call leaves deferred
     * unsettled.
     */
    public final void handleDeviceStatus(DeviceStatus deviceStatus, StatusRequest statusRequest, com.elrefen.deferred.Deferred2 deferred) {
        if (deviceStatus.isEnabled()) {
            deferred.resolve(deviceStatus);
            return;
        }
        Optional updatedAt = deviceStatus.getUpdatedAt();
        Object fallback = -1L;
        Object value = updatedAt.value;
        // The delay comes from the status's updatedAt. Example: when updatedAt holds no value, -1L
        // is passed to setDelay.
        long delay = (Long) (value != null ? value : fallback);
        JobConfig job = JobConfig.computing.setDelay(delay).owner;
        // The retry job is tagged before submission so the dispatcher sees it under that name.
        job.tag = "CheckStatusFailJob";
        CheckStatusRetryJob retryJob = new CheckStatusRetryJob(this, statusRequest, deviceStatus, deferred);
        this.jobDispatcher.submitCallable(job, retryJob);
    }

    /**
     * Runs CoordinatorTask variant 1 with the disk job config. Failures are replaced through
     * LoadFailureMapper, so callers see a promise with no failure payload.
     */
    public final Promise<Void, Void, Void> loadConfig() {
        JobConfig config = JobConfig.disk;
        CoordinatorTask task = new CoordinatorTask(this, 1);
        return this.jobDispatcher.submit(config, task).thenFail(new LoadFailureMapper());
    }

    /**
     * Clears any stored LOGIN_MODE, records loginState, and sends a GetLoginConfigRequest built
     * from the state's value and the two strings.
     */
    public final Promise<LoginConfig, LoginConfigError, Void> requestLoginConfig(LoginState loginState, String primaryValue, String secondaryValue) {
        ((KeyValueStorage) this.loginStorage.storage).clearKey(LoginStorageKeys.LOGIN_MODE);
        // Updated before the request starts, so BindingTask and LoginConfigHandler, which both
        // receive this coordinator, run after loginMode already holds the new state.
        this.loginMode = loginState;
        String requestValue = loginState.value;
        RetryingRequestRunner retryingRequestRunner = this.dependencyHolder.dependency;
        GetLoginConfigRequest request = new GetLoginConfigRequest(requestValue, primaryValue, secondaryValue);
        // The request is retried by requestWithRetry. Failures are mapped by BindingTask(this, 1)
        // into LoginConfigError, and success is passed to LoginConfigHandler.
        return retryingRequestRunner.requestWithRetry(new LoginRequestOperation(request, 0), null).thenFail(new BindingTask(this, 1)).thenDone(new LoginConfigHandler(this));
    }
}
