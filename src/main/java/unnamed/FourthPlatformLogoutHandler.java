/*
 * Startup task that asks the platform configuration repository to preload its configuration, but
 * only while the session manager's started flag is still unset. Once that flag is set, execute
 * does nothing.
 */
package unnamed;

import com.elrefen.fourthplatform.apiclient.config.FourthPlatformConfigRepository;
import kotlin.jvm.internal.Intrinsics;

/**
 * Startup action that runs at once on the login thread, never in the background.
 */
public final class FourthPlatformLogoutHandler implements AppTask {

    public final ConfigViewModelHolder initPlatformApiClient;

    public final SessionManager logoutBL;

    public FourthPlatformLogoutHandler(ConfigViewModelHolder initPlatformApiClient, SessionManager sessionManager) {
        Intrinsics.checkNotNullParameter(initPlatformApiClient, "initFourthPlatformApiClient");
        Intrinsics.checkNotNullParameter(sessionManager, "logoutBL");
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
        // The flag is read once at execution time, so a session that starts after this check does
        // not cancel a preload already begun.
        if (!sessionManager.started.get()) {
            ConfigViewModelHolder client = this.initPlatformApiClient;
            FourthPlatformConfigRepository repository = client.configRepository;
            repository.preloadConfig();
        }
    }

}
