/*
 * Value holder for an image: a required loader, a required URL and nullable alt text. equals,
 * hashCode and toString all cover the same three fields, so two models with equal fields compare
 * and hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ImageViewModel {
    public final ResourceLoader imageLoader;
    public final String url;
    public final String altText;

    public ImageViewModel(ResourceLoader imageLoader, String url, String altText) {
        Intrinsics.checkNotNullParameter(imageLoader, "imageLoader");
        Intrinsics.checkNotNullParameter(url, "url");
        this.imageLoader = imageLoader;
        this.url = url;
        this.altText = altText;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof ImageViewModel)) {
            return false;
        }
        ImageViewModel other = (ImageViewModel)object;
        // Fields are compared in order (loader, URL, alt text), and the first mismatch returns
        // false.
        if (!Intrinsics.areEqual(this.imageLoader, other.imageLoader)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, other.url)) {
            return false;
        }
        return Intrinsics.areEqual(this.altText, other.altText);
    }

    @Override
    public final int hashCode() {
        // Uses the usual factor-31 fold. For example, loader hash 1, URL hash 2 and null alt text
        // give (1*31+2)*31 = 1023, then 1023 + 0 = 1023.
        int result = (this.imageLoader.hashCode() * 31 + this.url.hashCode()) * 31;
        // altText is nullable in equals, so a null value hashes to zero here.
        return (this.altText == null ? 0 : this.altText.hashCode()) + result;
    }

    /**
     * The alt text is printed under the label alt, not altText.
     */
    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ImageViewModel(imageLoader=");
        stringBuilder.append(this.imageLoader);
        stringBuilder.append(", url=");
        stringBuilder.append(this.url);
        stringBuilder.append(", alt=");
        stringBuilder.append(this.altText);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
