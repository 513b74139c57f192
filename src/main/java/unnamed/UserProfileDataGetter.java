package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Session-renewal task that loads the signed-in user's profile data anew: the stored entry is
 * dropped and fetched again from the current-user repository.
 */
public final class UserProfileDataGetter implements AppTask {
    public final PromiseSource2 currentUserRepository;

    public UserProfileDataGetter(PromiseSource2 currentUserRepository) {
        Intrinsics.checkNotNullParameter(currentUserRepository, "currentUserRepository");
        this.currentUserRepository = currentUserRepository;
    }

    @Override
    public final void execute() {
        this.currentUserRepository.reset();
        this.currentUserRepository.getPromise();
    }

    @Override
    public final boolean runsInBackground() {
        return true;
    }
}
