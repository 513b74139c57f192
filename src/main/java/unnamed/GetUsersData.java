package unnamed;

import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;

import java.util.Collection;
import java.util.Collections;

/**
 * Gets the data of the signed-in user again, as the entry of that user: resolves with it, or
 * fails when nobody is signed in.
 */
public final class GetUsersData implements PendingPackagesProvider {
    public final CurrentUserRepository currentUserRepository;
    public final DeferredFactory deferredFactory;

    public GetUsersData(CurrentUserRepository currentUserRepository, DeferredFactory deferredFactory) {
        this.currentUserRepository = currentUserRepository;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public Promise<Collection<ContactEntry>, Exception, Void> fetchPackages() {
        Deferred2<Collection<ContactEntry>, Exception, Void> deferred = deferredFactory.create();
        CurrentUser user = currentUserRepository.currentUser.get();
        if (user == null) {
            deferred.reject(new IllegalStateException("No current user"));
        } else {
            ContactEntry entry = new ContactEntry();
            entry.accountId = user.userId;
            deferred.resolve(Collections.singletonList(entry));
        }
        return deferred;
    }
}
