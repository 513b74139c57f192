/*
 * Immutable avatar resource identified by a non-null URL. Equality and hashing depend on the URL
 * alone, so two instances with the same URL compare equal and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UrlAvatarResource extends Action {
    public final String url;

    public UrlAvatarResource(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }

    @Override
    public final String toString() {
        return "UrlAvatarResource(url=" + this.url + ")";
    }

    @Override
    public final int hashCode() {
        return this.url.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        // Identity returns true at once; any other object must be a UrlAvatarResource with an
        // equal URL.
        if (this != other) {
            if (other instanceof UrlAvatarResource) {
                UrlAvatarResource resource = (UrlAvatarResource)other;
                if (Intrinsics.areEqual(this.url, resource.url)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
