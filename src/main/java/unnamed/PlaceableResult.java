/*
 * Pairs a measured result with a placeable node as an immutable value. isDismissed is answered
 * from the placeable alone, while equality, hashing and toString cover both fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class PlaceableResult implements Dismissible {
    public final MeasuredResult result;
    public final androidx.compose.ui.node.g placeable;

    public PlaceableResult(MeasuredResult result, androidx.compose.ui.node.g placeable) {
        this.result = result;
        this.placeable = placeable;
    }

    @Override
    public final boolean isDismissed() {
        return placeable.e0().g();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PlaceableResult)) {
            return false;
        }
        PlaceableResult result = (PlaceableResult) other;
        return Intrinsics.areEqual(this.result, result.result) &&
               Intrinsics.areEqual(this.placeable, result.placeable);
    }

    @Override
    public final int hashCode() {
        // Combines the two hashes as result times 31 plus placeable, so hashes of 2 and 5 give 67.
        // Unlike equals, this dereferences both fields, so neither field may be null here.
        return (result.hashCode() * 31) + placeable.hashCode();
    }

    @Override
    public final String toString() {
        return "PlaceableResult(result=" + result + ", placeable=" + placeable + ")";
    }
}
