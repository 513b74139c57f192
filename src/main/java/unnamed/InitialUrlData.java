/*
 * Mutable holder for a home URL, an optional deep-link URL and a flag for whether the home URL
 * changed. resolveUrl prefers the deep link. Equality and hashing use all three public fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InitialUrlData {
    public String homeUrl;
    public String deepLinkUrl;
    public boolean hasHomeUrlChanged;

    public final String resolveUrl() {
        // For example, home "a" with a null deep link gives "a"; adding deep link "b" gives "b";
        // both null gives null.
        return deepLinkUrl == null ? homeUrl : deepLinkUrl;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Fields are public and mutable, so changing one alters equals and hashCode; an instance
        // held in a hash set must not be changed.
        if (!(o instanceof InitialUrlData)) return false;

        InitialUrlData that = (InitialUrlData) o;

        if (!Intrinsics.areEqual(homeUrl, that.homeUrl)) return false;
        if (!Intrinsics.areEqual(deepLinkUrl, that.deepLinkUrl)) return false;
        return hasHomeUrlChanged == that.hasHomeUrlChanged;
    }

    @Override
    public int hashCode() {
        // A null homeUrl hashes to 0, matching equals, which accepts null.
        int result = homeUrl != null ? homeUrl.hashCode() : 0;
        result = 31 * result + (deepLinkUrl != null ? deepLinkUrl.hashCode() : 0);
        result = 31 * result + Boolean.hashCode(hasHomeUrlChanged);
        return result;
    }

    @Override
    public String toString() {
        return "InitialUrl(homeUrl=" + homeUrl + ", deepLinkUrl=" + deepLinkUrl + ", hasHomeUrlChanged=" + hasHomeUrlChanged + ")";
    }
}
