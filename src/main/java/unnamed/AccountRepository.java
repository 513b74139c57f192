package unnamed;

/**
 * The accounts of the multi-account system. It also knows whether a login is under way and holds
 * the maintenance view model that login waits on, so the login navigator can abandon that login.
 */
public final class AccountRepository {
    public boolean loginInProgress;
    public MaintenanceViewModelHolder holder;
    /** The request runner the accounts' API requests (an account refresh, for one) go through. */
    public RetryingRequestRunner requestRunner;
}
