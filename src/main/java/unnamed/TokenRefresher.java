package unnamed;

/**
 * What a web page's token renewal needs: the factory of the deferred it waits on, the executor the
 * refresh runs on, and the OAuth2 handler that trades the stored refresh token for a new access
 * token.
 */
public final class TokenRefresher {
    public final DeferredFactory deferredFactory;
    public final JobExecutor jobExecutor;
    public final OAuth2AuthenticationHandler authenticationHandler;

    public TokenRefresher(DeferredFactory deferredFactory, JobExecutor jobExecutor,
            OAuth2AuthenticationHandler authenticationHandler) {
        this.deferredFactory = deferredFactory;
        this.jobExecutor = jobExecutor;
        this.authenticationHandler = authenticationHandler;
    }
}
