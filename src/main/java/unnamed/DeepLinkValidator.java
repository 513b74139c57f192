/*
 * Decides whether a URI may be trusted. A hierarchical URI with a host passes if the host matches
 * the configured allowed domains, or, when that set is empty, if the injected host validator
 * accepts it. Failing that, the URI passes only if it is a file URI under /android_asset/ with no
 * '..' segment.
 */
package unnamed;

import android.net.Uri;

import java.util.Collection;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DeepLinkValidator {
   public final WebConfigurationProvider webConfiguration;
   public final DeepLinkHostValidator deepLinkHostValidator;

   public DeepLinkValidator(WebConfigurationProvider getWebConfiguration, DeepLinkHostValidator isValidDeepLinkHost) {
      Intrinsics.checkNotNullParameter(getWebConfiguration, "getWebConfiguration");
      Intrinsics.checkNotNullParameter(isValidDeepLinkHost, "isValidDeepLinkHost");
      this.webConfiguration = getWebConfiguration;
      this.deepLinkHostValidator = isValidDeepLinkHost;
   }

   public static boolean isTrustedUri(DeepLinkValidator validator, Uri uri) {
      Intrinsics.checkNotNullParameter(uri, "uri");
      WebConfigurationProvider webConfiguration = validator.webConfiguration;
      webConfiguration.get();
      // Opaque URIs and URIs without a host skip host matching and can pass only through the local
      // asset check below.
      if (uri.isHierarchical() && uri.getHost() != null) {
         String host = uri.getHost();
         Intrinsics.checkNotNull(host);
         Set<String> trustedHosts = webConfiguration.get().allowedDomains;
         boolean trusted;
         // An empty allowed-domain set hands the decision to the host validator instead of
         // rejecting every host.
         if (!trustedHosts.isEmpty()) {
            Iterable<String> trustedHostList = trustedHosts;
            trusted = false;
            if (!(trustedHostList instanceof Collection) || !((Collection<String>) trustedHostList).isEmpty()) {
               // For example, with the entry example.com, the host api.example.com matches through
               // the '.example.com' suffix, while badexample.com does not match.
               for (String trustedHost : trustedHostList) {
                  // Exact host, a subdomain of it, or a leading-dot entry covering the domain and its subdomains
                  if (Intrinsics.areEqual(trustedHost, host) || kotlin.text.StringsKt.endsWith(host, "." + trustedHost, false) || kotlin.text.StringsKt.startsWith(trustedHost, ".", false) && (kotlin.text.StringsKt.endsWith(host, trustedHost, false) || host.equals(trustedHost.substring(1)))) {
                     trusted = true;
                     break;
                  }
               }
            }
         } else {
            trusted = validator.deepLinkHostValidator.isValid(host);
         }

         if (trusted) {
            return true;
         }
      }

      boolean isLocalAsset = false;
      if (Intrinsics.areEqual(uri.getScheme(), "file")) {
         String path = uri.getPath();
         if (path != null) {
            // Segments are checked for '..' so a path that starts with the asset prefix cannot
            // climb back out of it.
            isLocalAsset = kotlin.text.StringsKt.startsWith(path, "/android_asset/", false) && !uri.getPathSegments().contains("..");
         }
      }

      return isLocalAsset;
   }
}
