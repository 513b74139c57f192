package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Keeps the domains the web views may open, as the backend configuration last gave them.
 */
public final class AllowedDomainsRepository {
    public volatile List<String> domains = Collections.emptyList();
}
