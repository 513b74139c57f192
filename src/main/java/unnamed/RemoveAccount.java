package unnamed;

import com.elrefen.deferred.Promise;
import com.elrefen.statistics.analytics.LogoutReason;

/**
 * Removes the current account from the multi-account repository for the given logout reason, as
 * an explicit logout.
 */
public final class RemoveAccount implements DataSource2 {
    public final AccountRepository2 multiAccountRepository;
    public String label;

    public RemoveAccount(AccountRepository2 multiAccountRepository) {
        this.multiAccountRepository = multiAccountRepository;
    }

    @Override
    public void setLabel(String str) {
        this.label = str;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Promise<Void, RequestError, Void> fetchData(LogoutReason logoutReason) {
        return multiAccountRepository.removeCurrentAccount(logoutReason, true);
    }
}
