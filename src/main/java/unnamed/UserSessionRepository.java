package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells whether the tab with a given id is a web tab, through the bar's tab lookup.
 */
public final class UserSessionRepository {
    public final UserSession tabRepository;

    public UserSessionRepository(UserSession tabRepository) {
        Intrinsics.checkNotNullParameter(tabRepository, "tabRepository");
        this.tabRepository = tabRepository;
    }
}
