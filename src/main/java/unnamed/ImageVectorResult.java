/*
 * Represents the outcome of producing a vector graphic as one of three cases. Success holds a
 * graphic and compares by it, Empty carries nothing and keeps identity equality, and Undefined is
 * a shared instance that equals any Undefined.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public abstract class ImageVectorResult {

    public static final class Success extends ImageVectorResult {
        public final VectorGraphic imageVector;

        public Success(VectorGraphic imageVector) {
            this.imageVector = imageVector;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Success)) {
                return false;
            }
            // Success values are equal exactly when their graphics are equal, with areEqual
            // treating two nulls as equal.
            if (!Intrinsics.areEqual(this.imageVector, ((Success) obj).imageVector)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Hashes by the graphic alone, matching equals, which compares only that field.
            return this.imageVector.hashCode();
        }

        @Override
        public final String toString() {
            return "ImageVector(imageVector=" + this.imageVector + ")";
        }
    }

    public static final class Empty extends ImageVectorResult {
    }

    public static final class Undefined extends ImageVectorResult {
        public static final Undefined INSTANCE = new Undefined();

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof Undefined)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // A fixed hash is consistent with equals, because every Undefined equals every other.
            return -654149072;
        }

        @Override
        public final String toString() {
            return "Undefined";
        }
    }
}
