/*
 * Immutable value holding web view settings: a UserAgentBuilder, the set of allowed domains,
 * optional reload and renewal URLs, a list of renewal URLs, and whether unknown domains load
 * externally. equals, hashCode and toString work field by field over these six values. hashCode
 * and toString also include two further flags that are always false and are not stored.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class WebConfiguration {
    public final UserAgentBuilder navigationModes;
    public final Set<String> allowedDomains;
    public final String reloadUrl;
    public final String externalRenewSessionUrl;
    public final ArrayList externalRenewSessionUrls;
    public final boolean loadUnknownDomainsExternally;

    /**
     * Only the builder and the domain set are checked for null. Both URL strings may be null, but
     * the renewal list must not be, because equals and hashCode call methods on it directly.
     */
    public WebConfiguration(UserAgentBuilder userAgentBuilder, Set set, String str, String str2, ArrayList arrayList, boolean z) {
        Intrinsics.checkNotNullParameter(userAgentBuilder, "navigationModes");
        Intrinsics.checkNotNullParameter(set, "allowedDomains");
        this.navigationModes = userAgentBuilder;
        this.allowedDomains = set;
        this.reloadUrl = str;
        this.externalRenewSessionUrl = str2;
        this.externalRenewSessionUrls = arrayList;
        this.loadUnknownDomainsExternally = z;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof WebConfiguration) {
            WebConfiguration webConfiguration = (WebConfiguration) other;
            // areEqual tolerates null in the nullable URL fields. The list is compared with
            // ArrayList.equals, so element order counts as well as content.
            if (Intrinsics.areEqual(this.navigationModes, webConfiguration.navigationModes) && Intrinsics.areEqual(this.allowedDomains, webConfiguration.allowedDomains) && Intrinsics.areEqual(this.reloadUrl, webConfiguration.reloadUrl) && Intrinsics.areEqual(this.externalRenewSessionUrl, webConfiguration.externalRenewSessionUrl) && this.externalRenewSessionUrls.equals(webConfiguration.externalRenewSessionUrls) && this.loadUnknownDomainsExternally == webConfiguration.loadUnknownDomainsExternally) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int iHashCode = (this.allowedDomains.hashCode() + (this.navigationModes.hashCode() * 31)) * 31;
        String str = this.reloadUrl;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.externalRenewSessionUrl;
        // The two Boolean.hashCode(false) terms match the constant crashOnLoadingUnknownDomain and
        // resetWebNavigationStateOnReload values that toString prints. A null URL contributes 0.
        return Boolean.hashCode(false) + ((((this.externalRenewSessionUrls.hashCode() + ((iHashCode2 + (str2 != null ? str2.hashCode() : 0)) * 31)) * 31) + Boolean.hashCode(this.loadUnknownDomainsExternally)) * 31 + Boolean.hashCode(false));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WebConfiguration(navigationModes=");
        sb.append(this.navigationModes);
        sb.append(", allowedDomains=");
        sb.append(this.allowedDomains);
        sb.append(", reloadUrl=");
        TextUtils2.appendAll(sb, this.reloadUrl, ", externalRenewSessionUrl=", this.externalRenewSessionUrl, ", externalRenewSessionUrls=");
        sb.append(this.externalRenewSessionUrls);
        sb.append(", loadUnknownDomainsExternally=");
        sb.append(this.loadUnknownDomainsExternally);
        sb.append(", crashOnLoadingUnknownDomain=false, resetWebNavigationStateOnReload=false)");
        return sb.toString();
    }
}
