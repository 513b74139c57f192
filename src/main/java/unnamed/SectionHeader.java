/*
 * Immutable value holder for three optional strings, with field-by-field equality, hashing and
 * text form.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class SectionHeader {
    public final String title;
    public final String subtitle;
    public final String description;

    public SectionHeader(String title, String subtitle, String description) {
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SectionHeader)) return false;
        SectionHeader o = (SectionHeader) other;
        // Intrinsics.areEqual treats two nulls as equal, so headers with the same missing fields
        // still match.
        if (!Intrinsics.areEqual(this.title, o.title)) return false;
        if (!Intrinsics.areEqual(this.subtitle, o.subtitle)) return false;
        if (!Intrinsics.areEqual(this.description, o.description)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Null fields contribute 0; for title "a" (hash 97) with both other fields null the result
        // is 97 * 31 * 31 = 93217.
        int result = this.title == null ? 0 : this.title.hashCode();
        result = result * 31 + (this.subtitle == null ? 0 : this.subtitle.hashCode());
        result = result * 31 + (this.description == null ? 0 : this.description.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        // The text is labelled Header, not the class name, and null fields print as null.
        return "Header(title=" + this.title + ", subtitle=" + this.subtitle + ", description=" + this.description + ")";
    }
}
