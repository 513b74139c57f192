package unnamed;

import com.elrefen.deferred.Deferred;
import com.elrefen.deferred.Promise;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Keeps the user that is signed in now, for as long as the process lives.
 */
public final class CurrentUserRepository {
    public final AtomicReference<CurrentUser> currentUser = new AtomicReference<>();

    /** The current user, or empty when nobody is signed in. */
    public final Optional<CurrentUser> get() {
        return Optional.ofNullable(this.currentUser.get());
    }

    public final void setUser(CurrentUser user) {
        this.currentUser.set(user);
    }

    public final void clear() {
        this.currentUser.set(null);
    }

    /** Resolves with the current user; fails when nobody is signed in. */
    public final Promise<CurrentUser, Throwable, Void> fetch() {
        Deferred<CurrentUser, Throwable, Void> deferred = new Deferred<>();
        CurrentUser user = this.currentUser.get();
        if (user != null) {
            deferred.resolve(user);
        } else {
            deferred.reject(new IllegalStateException("No current user"));
        }
        return deferred;
    }
}
