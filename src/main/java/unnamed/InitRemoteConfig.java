package unnamed;

/**
 * Starts the remote configuration: holds the repository whose fetch the application launches at startup.
 */
public final class InitRemoteConfig {
    public final Object remoteConfig;

    public InitRemoteConfig(Object remoteConfig) {
        this.remoteConfig = remoteConfig;
    }
}
