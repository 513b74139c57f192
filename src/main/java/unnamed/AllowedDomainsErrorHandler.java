package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * Logs an error of the allowed-domains configuration; the domains kept before stay as they are.
 */
public final class AllowedDomainsErrorHandler {
    public final void invoke(Throwable error) {
        Logger.warning("AllowedDomainsConfigListener", "Error retrieving allowed domains", error);
    }
}
