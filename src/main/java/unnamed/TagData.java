package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * The tag shown on an invoice: its text and its status (which picks the tag's style).
 */
public final class TagData {
    public final String text;
    public final TagStatus status;

    public TagData(String text, TagStatus status) {
        this.text = text;
        this.status = status;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TagData)) {
            return false;
        }
        TagData other = (TagData) obj;
        return Intrinsics.areEqual(this.text, other.text) && this.status == other.status;
    }

    public final int hashCode() {
        return this.text.hashCode() * 31 + this.status.hashCode();
    }

    public final String toString() {
        return "TagData(text=" + this.text + ", status=" + this.status + ")";
    }
}
