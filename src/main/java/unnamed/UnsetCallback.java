/*
 * Works as a consumer of an account id and applies each step, in a fixed order, to the repository
 * given at construction. The clearStored flag decides whether the id is kept as the current user,
 * or handed to anonymous access while the current user is emptied.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import kotlin.jvm.internal.Intrinsics;

/**
 * Signs the current account out: it resets the credentials cache, moves the state to
 * NoAccount, detaches storages and restarts the session manager.
 */
public final class UnsetCallback implements ValueConsumer2 {
    public final AccountRepository2 repository;
    public final boolean clearStored;

    public UnsetCallback(final AccountRepository2 repository, final boolean clearStored) {
        this.repository = repository;
        this.clearStored = clearStored;
    }

    @Override
    public final void accept(final Object o) {
        // The consumed value must be a String; anything else fails the cast before any state
        // changes.
        final String accountId = (String) o;
        Logger.verbose("MultiAccountRepository", "Unsetting account: " + accountId);
        repository.anonymousAccess.setMessage("");
        final AccountStorage storage = (AccountStorage) repository.accountStore;
        final AccountState cache = storage.credentialsRepository;
        // The reset comes before the NoAccount emission, so subscribers reacting to it see cleared
        // credentials and a logged-out flag.
        cache.provisionalCredentialsStorage.value = new EmptySubject();
        cache.accountLoggedIn = false;
        final NoAccount noAccount = NoAccount.INSTANCE;
        final StateSubject<AccountState2> state = storage.authState;
        // Emits only on a real change, so subscribers never see NoAccount twice in a row.
        if (!Intrinsics.areEqual(noAccount, state.getValue())) {
            state.onNext(noAccount);
        }
        if (clearStored) {
            repository.anonymousAccess.setTitle(accountId);
            repository.currentUserId = (Optional<String>) Optional.EMPTY;
        } else {
            repository.currentUserId = new Optional<>(accountId);
        }
        repository.logger.leaveBreadcrumb("Disable storages");
        ((UserSharedPreferences) repository.preferences).sharedPreferences = null;
        repository.eventBus.publish(AccountState3.Session.Closed.INSTANCE);
        final SessionManager value = repository.sessionProvider.get();
        // The session manager is started and broadcast before its started flag is set to false.
        value.executor.start();
        value.monitor.sendUpdateBroadcast(null, true, false);
        value.started.set(false);
        repository.tracker.getClass();
    }
}
