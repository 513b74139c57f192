/*
 * Bundles five collaborators in final fields for the code that uses this handler; it has no
 * methods, so all behaviour lives in the objects it is given.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CurrentUserAvatarHandler {
    public final AvatarDataSource dataSource;
    public final PromiseSource2 currentUserRepository;
    public final ListenerRegistry4 userAvatarChangeDispatcher;
    public final SessionManager sessionManager;
    public final UserInfoHandler avatarRequestHandler;

    /**
     * Only currentUserRepository and userAvatarChangeDispatcher are checked for null; dataSource,
     * sessionManager and avatarRequestHandler are stored as passed, null included.
     */
    public CurrentUserAvatarHandler(AvatarDataSource dataSource, PromiseSource2 currentUserRepository, ListenerRegistry4 userAvatarChangeDispatcher, SessionManager sessionManager, UserInfoHandler avatarRequestHandler) {
        Intrinsics.checkNotNullParameter(currentUserRepository, "currentUserRepository");
        Intrinsics.checkNotNullParameter(userAvatarChangeDispatcher, "userAvatarChangeDispatcher");
        this.dataSource = dataSource;
        this.currentUserRepository = currentUserRepository;
        this.userAvatarChangeDispatcher = userAvatarChangeDispatcher;
        this.sessionManager = sessionManager;
        this.avatarRequestHandler = avatarRequestHandler;
    }
}
