/*
 * Each field is kept under its own key, made from "prefs.", the prefix and a suffix of domain,
 * name or value. saveCookie writes the name and value only when present and skips the value for
 * the "cookie_" prefix. loadCookie treats a missing domain as no cookie, and for that prefix it
 * takes the value from the credentials' access token.
 */
package unnamed;

import kotlin.Unit;
import android.content.SharedPreferences;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores and loads cookie settings under a key prefix in a SharedPreferences instance.
 */
public final class SessionPreferences {
    public final SharedPreferences sharedPreferences;
    public final AccountStorageFactory credentials;
    public final EndpointPermissionState baseHttpsApiEndpoint;
    public final SourceWrapper sanitizedInstallationId;

    public SessionPreferences(
            final SharedPreferences sharedPreferences,
            final AccountStorageFactory credentials,
            final EndpointPermissionState getBaseHttpsApiEndpoint,
            final SourceWrapper getSanitizedInstallationId) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");
        Intrinsics.checkNotNullParameter(credentials, "credentials");
        Intrinsics.checkNotNullParameter(getBaseHttpsApiEndpoint, "getBaseHttpsApiEndpoint");
        Intrinsics.checkNotNullParameter(getSanitizedInstallationId, "getSanitizedInstallationId");
        this.sharedPreferences = sharedPreferences;
        this.credentials = credentials;
        this.baseHttpsApiEndpoint = getBaseHttpsApiEndpoint;
        this.sanitizedInstallationId = getSanitizedInstallationId;
    }

    public static String prefKey(final String prefix, final String suffix) {
        return Strings.concatWithBuilder("prefs.", prefix, suffix);
    }

    public static void saveCookie(final CookieConfig cookieConfig, final SharedPreferences.Editor editor, final String prefix) {
        // The domain is written even when null; SharedPreferences.Editor treats a null string as
        // removal of the key, which later makes loadCookie return empty.
        editor.putString(prefKey(prefix, "domain"), cookieConfig.cookieDomain);
        final Object value = OptionalFactory.wrapOptional(cookieConfig.cookieName).value;
        // An absent name leaves any name already stored under this prefix unchanged, since nothing
        // is removed.
        if (value != null) {
            editor.putString(prefKey(prefix, "name"), (String)value);
            final Unit instance = Unit.INSTANCE;
        }
        if (!"cookie_".equals(prefix)) {
            final Object value2 = OptionalFactory.wrapOptional(cookieConfig.cookieValue).value;
            if (value2 != null) {
                editor.putString(prefKey(prefix, "value"), (String)value2);
                final Unit instance2 = Unit.INSTANCE;
            }
        }
    }

    /**
     * Loads the {@link CookieConfig} stored under the given prefix.
     */
    public final Optional<CookieConfig> loadCookie(final String prefix) {
        final Optional domain = OptionalFactory.wrapOptional(this.sharedPreferences.getString(prefKey(prefix, "domain"), (String)null));
        Optional empty;
        // Only the domain decides presence; the name and a stored value are read as they are and
        // may be null in the result.
        if (!domain.isPresent()) {
            empty = Optional.EMPTY;
        } else {
            final String domainValue = (String)domain.value;
            Intrinsics.checkNotNull(domainValue);
            final String name = this.sharedPreferences.getString(prefKey(prefix, "name"), (String)null);
            empty = Optional.of(new CookieConfig(domainValue, name, "cookie_".equals(prefix) ? this.credentials.getAccessToken().value : this.sharedPreferences.getString(prefKey(prefix, "value"), (String)null)));
        }
        Intrinsics.checkNotNullExpressionValue(empty, "map(...)");
        return empty;
    }
}
