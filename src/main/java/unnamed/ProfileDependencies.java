/*
 * Groups six required collaborators into one immutable holder. Each argument is null-checked
 * before any field is assigned, so a null fails at construction time and a built instance never
 * holds a null. The constructor takes getWebConfig as its fourth argument, before getUserAccounts
 * and ownProfileStorage, although that field is declared last, so positional callers must follow
 * the parameter order rather than the field order.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;
import com.elrefen.phone.PhoneFactory;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileDependencies {
    public final DeferredManager deferredManager;
    public final CurrentUserRepository currentUserRepository;
    public final PhoneFactory phoneFactory;
    public final GetUserAccounts getUserAccounts;
    public final OwnProfileStorage ownProfileStorage;
    public final GetWebConfig getWebConfig;

    public ProfileDependencies(DeferredManager deferredManager, CurrentUserRepository currentUserRepository, PhoneFactory phoneFactory, GetWebConfig getWebConfig, GetUserAccounts getUserAccounts, OwnProfileStorage ownProfileStorage) {
        Intrinsics.checkNotNullParameter(deferredManager, "deferredManager");
        Intrinsics.checkNotNullParameter(currentUserRepository, "currentUserRepository");
        Intrinsics.checkNotNullParameter(phoneFactory, "phoneFactory");
        Intrinsics.checkNotNullParameter(getWebConfig, "getWebConfig");
        Intrinsics.checkNotNullParameter(getUserAccounts, "getUserAccounts");
        Intrinsics.checkNotNullParameter(ownProfileStorage, "ownProfileStorage");
        this.deferredManager = deferredManager;
        this.currentUserRepository = currentUserRepository;
        this.phoneFactory = phoneFactory;
        this.getWebConfig = getWebConfig;
        this.getUserAccounts = getUserAccounts;
        this.ownProfileStorage = ownProfileStorage;
    }
}
