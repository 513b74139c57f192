/*
 * Models a row's leading marker as one of three variants: a stateless Bullet singleton, or an Icon
 * or SmallIcon wrapping a RowAsset. Variants compare by value, and only within the same variant.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class RowIcon {

    public static final class Bullet extends RowIcon {
        public static final Bullet INSTANCE = new Bullet();

        /**
         * Any Bullet equals any other, which matches the constant hashCode.
         */
        public final boolean equals(Object obj) {
            return this == obj || (obj instanceof Bullet);
        }

        public final int hashCode() {
            return -539188317;
        }

        public final String toString() {
            return "Bullet";
        }
    }

    public static final class Icon extends RowIcon {
        public final RowAsset rowAsset;

        public Icon(RowAsset rowAsset) {
            this.rowAsset = rowAsset;
        }

        /**
         * Equal only to another Icon with an equal asset; a SmallIcon holding the same asset is
         * not equal.
         */
        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof Icon) && Intrinsics.areEqual(this.rowAsset, ((Icon) obj).rowAsset));
        }

        public final int hashCode() {
            // Hashes only the asset's image, so it throws on a null rowAsset, which equals accepts
            // via areEqual.
            return this.rowAsset.image.hashCode();
        }

        public final String toString() {
            return "Icon(rowAsset=" + this.rowAsset + ")";
        }
    }

    public static final class SmallIcon extends RowIcon {
        public final RowAsset rowAsset;

        public SmallIcon(RowAsset rowAsset) {
            this.rowAsset = rowAsset;
        }

        public final boolean equals(Object obj) {
            return this == obj || ((obj instanceof SmallIcon) && Intrinsics.areEqual(this.rowAsset, ((SmallIcon) obj).rowAsset));
        }

        public final int hashCode() {
            // Same hashing rule as Icon, so an Icon and a SmallIcon with the same image get the
            // same hash while staying unequal.
            return this.rowAsset.image.hashCode();
        }

        public final String toString() {
            return "SmallIcon(rowAsset=" + this.rowAsset + ")";
        }
    }
}
