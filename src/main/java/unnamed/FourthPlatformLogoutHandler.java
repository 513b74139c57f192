package unnamed;

/**
 * Startup action that runs at once on the login thread, never in the background.
 */
public final class FourthPlatformLogoutHandler implements AppTask {

    public final ConfigViewModelHolder initPlatformApiClient;

    public final SessionManager logoutBL;

    public FourthPlatformLogoutHandler(ConfigViewModelHolder initPlatformApiClient, SessionManager sessionManager) {
        Intrinsics.f(initPlatformApiClient, "initFourthPlatformApiClient");
        Intrinsics.f(sessionManager, "logoutBL");
        this.initPlatformApiClient = initPlatformApiClient;
        this.logoutBL = sessionManager;
    }

    @Override
    public final boolean runsInBackground() {
        return false;
    }

    @Override
    public final void execute() {
        SessionManager sessionManager = this.logoutBL;
        // Nothing is started while a logout is already running.
        if (!sessionManager.loggingOut.get()) {
            ConfigViewModelHolder client = this.initPlatformApiClient;
            Scheduler repository = client.configRepository;
            // Platform client initialisation runs asynchronously in the repository's scope.
            kotlinx.coroutines.BuildersKt.launch(repository.scope, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new InitApiClientTask(repository, null));
        }
    }

}
