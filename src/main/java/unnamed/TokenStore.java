package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The notification tokens the app holds: those registered and those waiting to be registered.
 * Readers and writers hold this store's lock.
 */
public final class TokenStore {
    public final Set<String> tokens = new LinkedHashSet<>();
    public final Set<String> pendingTokens = new LinkedHashSet<>();
}
