/*
 * Immutable title and value pair with value equality, so instances with equal strings compare and
 * hash alike.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class HighlightedItemData {
    public final String title;
    public final String value;

    public HighlightedItemData(String title, String value) {
        this.title = title;
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HighlightedItemData)) {
            return false;
        }
        HighlightedItemData highlightedItemData = (HighlightedItemData) obj;
        if (!Intrinsics.areEqual(this.title, highlightedItemData.title)) {
            return false;
        }
        return Intrinsics.areEqual(this.value, highlightedItemData.value);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, which accepts null fields through areEqual, this calls hashCode on both
        // fields directly. Both must therefore be non-null here, or it throws
        // NullPointerException.
        return (this.title.hashCode() * 31) + this.value.hashCode();
    }

    @Override
    public final String toString() {
        return StringConcatUtils.concat("HighlightedItemData(title=", this.title, ", value=", this.value, ")");
    }
}
