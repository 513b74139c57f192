/*
 * Immutable row value holding an id, title, description and required icon, compared, hashed and
 * printed by all four fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class RowInformative {
    public final String description;
    public final RowIcon icon;
    public final String id;
    public final String title;

    public RowInformative(String id, String title, String description, RowIcon icon) {
        // Only icon is null-checked here; hashCode calls id.hashCode directly and so needs a
        // non-null id, while a null description is allowed.
        Intrinsics.checkNotNullParameter(icon, "icon");
        this.id = id;
        this.title = title;
        this.description = description;
        this.icon = icon;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RowInformative)) {
            return false;
        }
        RowInformative rowInformative = (RowInformative) obj;
        // Two rows are equal only when all four fields match under null-safe comparison, so two
        // null descriptions count as equal.
        if (!Intrinsics.areEqual(this.id, rowInformative.id) || !Intrinsics.areEqual(this.title, rowInformative.title) || !Intrinsics.areEqual(this.description, rowInformative.description) || !Intrinsics.areEqual(this.icon, rowInformative.icon)) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        String str = this.description;
        // id's hash times 31 is combined with title through HashCombiner2, description's hash (0
        // when null) is added, and that sum times 31 plus the icon's hash gives the result.
        return this.icon.hashCode() + ((HashCombiner2.combine(this.id.hashCode() * 31, 31, this.title) + (str == null ? 0 : str.hashCode())) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        // Produces RowInformative(id=..., title=..., description=..., icon=...); a null
        // description is appended as null.
        StringBuilder sb = StringConcat2.builder("RowInformative(id=", this.id, ", title=", this.title, ", description=");
        sb.append(this.description);
        sb.append(", icon=");
        sb.append(this.icon);
        sb.append(")");
        return sb.toString();
    }
}
