/*
 * Models how a list item is marked: a Bullet with no data, or an Icon or SmallIcon that each wrap
 * one image asset. All three compare by value, so two markers are equal only when they are the
 * same subclass and, for the icon kinds, hold equal assets.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ListItemIcon {

    public static final class Bullet extends ListItemIcon {
        public static final Bullet INSTANCE = new Bullet();

        @Override
        public final boolean equals(Object obj) {
            // Any two Bullet objects are equal because the class has no fields to compare.
            if (this == obj) return true;
            if (!(obj instanceof Bullet)) return false;
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash keeps every pair of equal Bullets hashing alike.
            return 826918549;
        }

        @Override
        public final String toString() {
            return "Bullet";
        }
    }

    public static final class Icon extends ListItemIcon {
        public final ImageAsset asset;

        public Icon(ImageAsset imageAsset) {
            this.asset = imageAsset;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            // This subclass check means an Icon and a SmallIcon holding the same asset are still
            // unequal.
            if (!(obj instanceof Icon)) return false;
            return Intrinsics.areEqual(this.asset, ((Icon) obj).asset);
        }

        @Override
        public final int hashCode() {
            return this.asset.hashCode();
        }

        @Override
        public final String toString() {
            return "Icon(asset=" + this.asset + ")";
        }
    }

    public static final class SmallIcon extends ListItemIcon {
        public final ImageAsset asset;

        public SmallIcon(ImageAsset imageAsset) {
            this.asset = imageAsset;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof SmallIcon)) return false;
            return Intrinsics.areEqual(this.asset, ((SmallIcon) obj).asset);
        }

        @Override
        public final int hashCode() {
            // The hash comes from the asset alone, matching what equals compares.
            return this.asset.hashCode();
        }

        @Override
        public final String toString() {
            return "SmallIcon(asset=" + this.asset + ")";
        }
    }
}
