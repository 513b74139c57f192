package unnamed;

import java.util.List;

/**
 * Keeps the domains of each allowed-domains configuration in the listener's repository. A failed
 * result keeps the domains stored before.
 */
public final class AllowedDomainsHandler {
    public final AllowedDomainsConfigListener listener;

    public AllowedDomainsHandler(AllowedDomainsConfigListener listener) {
        this.listener = listener;
    }

    public final void invoke(Object result) {
        List<String> domains = (List<String>) ((Result3) result).getRightOrNull();
        if (domains != null) {
            this.listener.repository.domains = domains;
        }
    }
}
