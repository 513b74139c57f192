/*
 * Rewrites a URL so it points at the account domain stored in the tweak repository, which is read
 * again on every call. When that tweak holds no value, the URL comes back unchanged.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.storage.tweaks.domain.TweakId;
import kotlin.jvm.internal.Intrinsics;

public final class AccountDomainUrlResolver {
    public final TweakRepository tweakRepository;

    public AccountDomainUrlResolver(TweakRepository tweakRepository) {
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        this.tweakRepository = tweakRepository;
    }

    public final String resolveUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        Object value = this.tweakRepository.get(TweakId.ACCOUNT_DOMAIN).value;
        String domain = (String) value;
        if (domain != null) {
            Uri parse = Uri.parse(url);
            // Only the scheme, encoded path and encoded query carry over. The whole authority,
            // including any port or user info, becomes the domain, and any fragment is dropped.
            url = new Uri.Builder().scheme(parse.getScheme()).authority(domain).encodedPath(parse.getEncodedPath()).encodedQuery(parse.getEncodedQuery()).build().toString();
            Intrinsics.checkNotNull(url);
        }
        return url;
    }
}
