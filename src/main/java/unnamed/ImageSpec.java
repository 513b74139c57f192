/*
 * Immutable value describing an image by type, URL and optional alt text, with equality, hashing
 * and a readable text form all based on those three fields; type and url must be non-null at
 * construction, while alt may be null.
 */
package unnamed;

import com.elrefen.inappmessages.domain.model.ImageType;
import kotlin.jvm.internal.Intrinsics;

public final class ImageSpec {
    public final ImageType type;
    public final String url;
    public final String alt;

    public ImageSpec(ImageType type, String url, String alt) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(url, "url");
        this.type = type;
        this.url = url;
        this.alt = alt;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ImageSpec)) {
            return false;
        }
        ImageSpec that = (ImageSpec) other;
        if (this.type != that.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.url, that.url)) {
            return false;
        }
        // Alt may be null, so a null-aware comparison is used; two null alts count as equal.
        if (!Intrinsics.areEqual(this.alt, that.alt)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = this.type.hashCode();
        result = HashCombiner2.combine(result * 31, 31, this.url);
        String altEval = this.alt;
        // A null alt adds 0, so hashCode agrees with equals for specs whose alt is null.
        int altHash = altEval == null ? 0 : altEval.hashCode();
        return result + altHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Image(type=");
        sb.append(this.type);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", alt=");
        // The builder already holds the type and url parts; alt and the closing bracket are handed
        // over together to produce the returned string.
        return NodeUpdater.finish(sb, this.alt, ")");
    }
}
