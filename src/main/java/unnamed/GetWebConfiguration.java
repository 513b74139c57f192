package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * The web configuration use case: each call reads the app's web config again and gives it as the
 * web screens read it, with the domains the backend configuration allows added to the stored ones.
 */
public final class GetWebConfiguration implements WebConfigurationProvider {
    public final Provider6<WebConfig> webConfigSource;
    public final AllowedDomainsRepository allowedDomainsRepository;

    public GetWebConfiguration(Provider6<WebConfig> webConfigSource, AllowedDomainsRepository allowedDomainsRepository) {
        Intrinsics.checkNotNullParameter(webConfigSource, "webConfigSource");
        Intrinsics.checkNotNullParameter(allowedDomainsRepository, "allowedDomainsRepository");
        this.webConfigSource = webConfigSource;
        this.allowedDomainsRepository = allowedDomainsRepository;
    }

    @Override
    public WebConfiguration get() {
        WebConfig webConfig = this.webConfigSource.get();
        Set<String> allowedDomains = new LinkedHashSet<>(webConfig.allowedDomains);
        allowedDomains.addAll(this.allowedDomainsRepository.domains);
        ArrayList<String> renewSessionUrls = new ArrayList<>();
        if (webConfig.externalRenewSessionUrl != null) {
            renewSessionUrls.add(webConfig.externalRenewSessionUrl);
        }
        return new WebConfiguration(webConfig.webNavigationModes, allowedDomains, webConfig.refreshUrl,
                webConfig.externalRenewSessionUrl, renewSessionUrls, webConfig.loadUnknownDomainsExternally);
    }
}
