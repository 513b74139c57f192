/*
 * Describes one cookie by its domain, name and value.
 */
package unnamed;

public final class CookieConfig {
    public final String cookieDomain;
    public final String cookieName;
    public final String cookieValue;

    public CookieConfig(String cookieDomain, String cookieName, String cookieValue) {
        // Only the domain goes through la4.f.
        la4.f(cookieDomain, "cookieDomain");
        this.cookieDomain = cookieDomain;
        this.cookieName = cookieName;
        this.cookieValue = cookieValue;
    }
}
