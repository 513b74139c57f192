/*
 * Represents an image source as one of three immutable kinds: a Drawable, a drawable id or a URL
 * string. Each kind's equality, hash and text form depend only on its single field, so two assets
 * of the same kind with equal fields are interchangeable as map keys.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageAsset {
    public static final class DrawableAsset extends ImageAsset {
        public final Drawable drawableRes;

        public DrawableAsset(Drawable drawable) {
            super();
            Intrinsics.checkNotNullParameter(drawable, "drawableRes");
            this.drawableRes = drawable;
        }

        public boolean equals(Object other) {
            // Equality falls to the Drawable's own equals, so it may be identity unless that
            // Drawable class overrides it.
            return this == other || ((other instanceof DrawableAsset) && Intrinsics.areEqual(this.drawableRes, ((DrawableAsset) other).drawableRes));
        }

        public int hashCode() {
            return this.drawableRes.hashCode();
        }

        public String toString() {
            return "DrawableAsset(drawableRes=" + this.drawableRes + ")";
        }
    }

    public static final class DrawableIdAsset extends ImageAsset {
        public final int id;

        /**
         * The no-argument form gives id 0, which equals any other DrawableIdAsset built with 0.
         */
        public DrawableIdAsset() {
            this.id = 0;
        }

        public DrawableIdAsset(int i) {
            this.id = i;
        }

        public boolean equals(Object other) {
            return this == other || ((other instanceof DrawableIdAsset) && this.id == ((DrawableIdAsset) other).id);
        }

        public int hashCode() {
            // Integer.hashCode returns the id itself, so id 5 hashes to 5.
            return Integer.hashCode(this.id);
        }

        public String toString() {
            return "DrawableIdAsset(id=" + this.id + ")";
        }
    }

    public static final class UrlAsset extends ImageAsset {
        public final String url;

        public UrlAsset(String str) {
            super();
            // A null url is rejected here, which lets hashCode call url.hashCode without a null
            // check.
            Intrinsics.checkNotNullParameter(str, "url");
            this.url = str;
        }

        public boolean equals(Object other) {
            return this == other || ((other instanceof UrlAsset) && Intrinsics.areEqual(this.url, ((UrlAsset) other).url));
        }

        public int hashCode() {
            return this.url.hashCode();
        }

        public String toString() {
            return "UrlAsset(url=" + this.url + ")";
        }
    }
}
