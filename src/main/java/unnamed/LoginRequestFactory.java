package unnamed;

/**
 * Where the login flow sends its login requests: the shared runner that retries them.
 */
public final class LoginRequestFactory {
    public final RetryingRequestRunner requestRunner;

    public LoginRequestFactory(RetryingRequestRunner requestRunner) {
        this.requestRunner = requestRunner;
    }
}
