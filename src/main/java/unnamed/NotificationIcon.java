/*
 * Four icon variants, each wrapping one ImageAsset. Equality requires the same nested class and
 * equal assets, so variants never equal one another even with the same asset. hashCode uses only
 * the asset: equal hashes across variants are allowed, but a null asset throws in hashCode while
 * equals accepts it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no state of its own; all data lives in the nested subclasses.
 */
public abstract class NotificationIcon {

    /**
     * Equal only to another Image whose asset is equal.
     */
    public static final class Image extends NotificationIcon {
        public final ImageAsset asset;

        public Image(ImageAsset imageAsset) {
            this.asset = imageAsset;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            // The exact nested class is required, so a LargeIcon with the same asset is not equal.
            if (!(obj instanceof NotificationIcon.Image)) {
                return false;
            }
            NotificationIcon.Image other = (NotificationIcon.Image) obj;
            // areEqual treats two null assets as equal instead of throwing.
            if (!Intrinsics.areEqual(this.asset, other.asset)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Image(a) and SmallIcon(a) get the same hash but stay unequal, which the hashCode
            // contract permits.
            return this.asset.hashCode();
        }

        @Override
        public final String toString() {
            // The text names the variant, so variants holding the same asset still print
            // differently.
            return "Image(asset=" + this.asset + ")";
        }
    }

    /**
     * Same equality, hashing and text shape as Image, but only matches another LargeIcon.
     */
    public static final class LargeIcon extends NotificationIcon {
        public final ImageAsset asset;

        public LargeIcon(ImageAsset imageAsset) {
            this.asset = imageAsset;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationIcon.LargeIcon)) {
                return false;
            }
            NotificationIcon.LargeIcon other = (NotificationIcon.LargeIcon) obj;
            if (!Intrinsics.areEqual(this.asset, other.asset)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.asset.hashCode();
        }

        @Override
        public final String toString() {
            return "LargeIcon(asset=" + this.asset + ")";
        }
    }

    /**
     * Same pattern again, matching only another SmallIcon.
     */
    public static final class SmallIcon extends NotificationIcon {
        public final ImageAsset asset;

        public SmallIcon(ImageAsset imageAsset) {
            this.asset = imageAsset;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationIcon.SmallIcon)) {
                return false;
            }
            NotificationIcon.SmallIcon other = (NotificationIcon.SmallIcon) obj;
            if (!Intrinsics.areEqual(this.asset, other.asset)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.asset.hashCode();
        }

        @Override
        public final String toString() {
            return "SmallIcon(asset=" + this.asset + ")";
        }
    }

    /**
     * Same pattern again, matching only another SmallImage.
     */
    public static final class SmallImage extends NotificationIcon {
        public final ImageAsset asset;

        public SmallImage(ImageAsset imageAsset) {
            this.asset = imageAsset;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof NotificationIcon.SmallImage)) {
                return false;
            }
            NotificationIcon.SmallImage other = (NotificationIcon.SmallImage) obj;
            if (!Intrinsics.areEqual(this.asset, other.asset)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            return this.asset.hashCode();
        }

        @Override
        public final String toString() {
            return "SmallImage(asset=" + this.asset + ")";
        }
    }
}
