/*
 * Pairs a client and a package source with a thread-safe map from ClassId to ScopeResolver, which
 * is empty at construction.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public final class SessionRegistry {
    public final SessionClient client;
    public final PackageSource config;
    public final ConcurrentHashMap<ClassId, ScopeResolver> sessionsByKey;

    public SessionRegistry(SessionClient sessionClient, PackageSource packageSource) {
        this.client = sessionClient;
        this.config = packageSource;
        this.sessionsByKey = new ConcurrentHashMap<>();
    }
}
