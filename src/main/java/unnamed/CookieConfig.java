/*
 * Holds one cookie's domain, name and value. Only the domain is checked for null, so the name and
 * value may be null.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class CookieConfig {
    public final String cookieDomain;
    public final String cookieName;
    public final String cookieValue;

    public CookieConfig(String cookieDomain, String cookieName, String cookieValue) {
        Intrinsics.checkNotNullParameter(cookieDomain, "cookieDomain");
        this.cookieDomain = cookieDomain;
        this.cookieName = cookieName;
        this.cookieValue = cookieValue;
    }
}
