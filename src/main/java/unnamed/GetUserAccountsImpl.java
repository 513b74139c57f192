package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;

import java.util.Collections;
import java.util.List;

import kotlin.Unit;

/**
 * The accounts of the device user, as the multi-account repository knows them: the current
 * account's user id while one is signed in, none otherwise.
 */
public final class GetUserAccountsImpl implements GetUserAccounts {
    public final AccountRepository2 multiAccountRepository;
    public final DeferredFactory deferredFactory;

    public GetUserAccountsImpl(AccountRepository2 multiAccountRepository, DeferredFactory deferredFactory) {
        this.multiAccountRepository = multiAccountRepository;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public Promise<List<String>, Throwable, Unit> execute() {
        Deferred2<List<String>, Throwable, Unit> deferred = deferredFactory.createDeferred();
        deferred.resolve(accounts());
        return deferred;
    }

    @Override
    public List<String> accounts() {
        String userId = multiAccountRepository.currentUserId.value;
        return userId != null ? Collections.singletonList(userId) : Collections.<String>emptyList();
    }
}
