/*
 * Resolves the backend host and derives two URLs from it: an https (or http) token endpoint and a
 * ws/wss "highway" socket URL. resolveDomain picks the host in this order: the API_DOMAIN tweak,
 * then cachedDomain, then a host built from the ENVIRONMENT tweak read through
 * apiEnvironmentRepository. getName and getDescription both call resolveDomain on every use, so a
 * changed tweak takes effect on the next call without any reset.
 */
package unnamed;

import android.net.Uri;

import com.elrefen.environments.NovumEnvironment;
import com.elrefen.storage.tweaks.domain.TweakId;

import java.util.ArrayList;
import java.util.Locale;
import java.util.NoSuchElementException;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ApiEndpointResolver implements NameDescriptionProvider {
    /**
     * Holder whose own tweakRepository supplies the ENVIRONMENT value, used only when no domain is
     * set.
     */
    public final TweakRepositoryHolder apiEnvironmentRepository;
    /**
     * Host consulted second, after the API_DOMAIN tweak; when it is null the environment table
     * decides.
     */
    public String cachedDomain;
    /**
     * Supplies the API_DOMAIN override and the optional highway debug label.
     */
    public final TweakRepository tweakRepository;

    public ApiEndpointResolver(TweakRepositoryHolder apiEnvironmentRepository, TweakRepository tweakRepository) {
        Intrinsics.checkNotNullParameter(apiEnvironmentRepository, "apiEnvironmentRepository");
        Intrinsics.checkNotNullParameter(tweakRepository, "tweakRepository");
        this.apiEnvironmentRepository = apiEnvironmentRepository;
        this.tweakRepository = tweakRepository;
    }

    @Override
    public final String getName() {
        // The trailing slash is removed first, so a domain ending in a slash does not produce a
        // double slash before token.
        // An API_DOMAIN that carries its own http:// base (a backend on this machine) keeps it.
        String domain = resolveDomain();
        return StringsKt.removeSuffix((domain.startsWith("http://") ? "" : "https://") + domain, "/").concat("/token");
    }

    @Override
    public final String getDescription() {
        String resolveDomain = resolveDomain();
        String wsScheme = resolveDomain.startsWith("http://") ? "ws://" : "wss://";
        resolveDomain = resolveDomain.startsWith("http://") ? resolveDomain.substring(7) : resolveDomain;
        String highwayPath = "/highway";
        String trimmedDomain = StringsKt.removeSuffix(resolveDomain, "/");
        Optional debugLabelTweak = this.tweakRepository.getTweak(TweakId.API_HIGHWAY_DEBUG_LABEL);
        // When API_HIGHWAY_DEBUG_LABEL is set to "x" this yields "?debug=x". When it is unset, the
        // empty Optional's value is null and the next step turns it into an empty suffix.
        Object debugQuery = (!debugLabelTweak.isPresent()
                ? Optional.EMPTY
                : Optional.of("?debug=" + (String) debugLabelTweak.value)).value;
        String debugSuffix = (String) (debugQuery == null ? "" : debugQuery);
        StringBuilder sb = new StringBuilder();
        sb.append(wsScheme);
        sb.append(trimmedDomain);
        sb.append(highwayPath);
        sb.append(debugSuffix);
        String url = sb.toString();
        String api = "api.";
        String venvDomain = "venv";
        if (UrlUtils.contains(url, ".dev.")) {
            if (UrlUtils.contains(url, ".venv.api.")) {
                Uri.Builder buildUpon = Uri.parse(url).buildUpon();
                String substring = resolveDomain.substring(0, UrlUtils.indexOf(resolveDomain, ".venv.api.", 0, 6));
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                String uri = buildUpon.appendQueryParameter(venvDomain, substring).toString();
                Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
                // The cut starts at the first "api." in the built URL, which drops both the scheme
                // and the venv label; the scheme is then prepended again.
                String substring2 = uri.substring(UrlUtils.indexOf(uri, api, 0, 6));
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                return wsScheme.concat(substring2);
            }
        }
        return url;
    }

    /**
     * Returns the first non-null of the API_DOMAIN tweak and cachedDomain. Otherwise it maps the
     * ENVIRONMENT tweak, or ConfigDefaults.DEFAULT_ENVIRONMENT when that is unset, to a host.
     * Nothing is stored here, so each call repeats the lookup.
     */
    public final String resolveDomain() {
        Object value = this.tweakRepository.getTweak(TweakId.API_DOMAIN).value;
        String domain = (String) value;
        if (domain == null) {
            domain = this.cachedDomain;
            if (domain == null) {
                domain = "";
                if (StringsKt.isBlank("")) {
                    domain = null;
                }

                if (domain == null) {
                    TweakRepositoryHolder tweakRepositoryHolder = this.apiEnvironmentRepository;
                    String environment = (String) tweakRepositoryHolder.tweakRepository.getTweak(TweakId.ENVIRONMENT).value;
                    if (environment == null) {
                        environment = ConfigDefaults.DEFAULT_ENVIRONMENT.toString();
                    }

                    // A host is built for every enum entry before matching. Any entry without a
                    // case below therefore throws UnexpectedStateException, even when a different
                    // environment is selected.
                    Iterable<NovumEnvironment> environments = NovumEnvironment.getEntries();
                    ArrayList<ApiEnvironment> novumEnvironments = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(environments, 10));

                    for (NovumEnvironment novumEnvironment : environments) {
                        String name = novumEnvironment.name();
                        switch (novumEnvironment) {
                            // LIVE maps to one fixed host. QA and DEV put their lowercased name
                            // into the internal dev host pattern. The CERT through LRT group puts
                            // it into the service host pattern, e.g. CERT1 contributes "cert1".
                            case LIVE:
                                name = "api-es.service.example";
                                break;
                            case QA:
                            case DEV: {
                                String name2 = novumEnvironment.name();
                                Locale locale = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale, "getDefault(...)");
                                name2 = name2.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(name2, "toLowerCase(...)");
                                name = Strings.concat("api.brand-es-", name2, ".svc.dev.internal.example");
                                break;
                            }
                            case CERT:
                            case CERT0:
                            case CERT1:
                            case CERT2:
                            case CERT3:
                            case NEXT:
                            case INTG:
                            case LRT: {
                                String name3 = novumEnvironment.name();
                                Locale locale2 = Locale.getDefault();
                                Intrinsics.checkNotNullExpressionValue(locale2, "getDefault(...)");
                                name3 = name3.toLowerCase(locale2);
                                Intrinsics.checkNotNullExpressionValue(name3, "toLowerCase(...)");
                                name = Strings.concat("api-", name3, "-es.service.example");
                                break;
                            }
                            default:
                                throw new UnexpectedStateException();
                        }
                        novumEnvironments.add(new ApiEnvironment(novumEnvironment.name(), name));
                    }

                    for (ApiEnvironment apiEnvironment : novumEnvironments) {
                        // Matching is an exact, case-sensitive compare of the stored string with
                        // the enum name, so "QA" matches but "qa" does not. No match throws
                        // NoSuchElementException.
                        if (Intrinsics.areEqual(apiEnvironment.name, environment)) {
                            return apiEnvironment.apiEndpoint;
                        }
                    }
                    throw new NoSuchElementException("Collection contains no element matching the predicate.");
                }
            }
        }

        return domain;
    }
}
