/*
 * Value record that pairs paragraph intrinsics with a start and an end index. Equality, hashing
 * and toString all cover the three fields.
 */
package unnamed;

public final class ParagraphIntrinsicInfo {
    public final TextParagraphIntrinsics intrinsics;
    public final int endIndex;
    public final int startIndex;

    public ParagraphIntrinsicInfo(TextParagraphIntrinsics intrinsics, int startIndex, int endIndex) {
        this.intrinsics = intrinsics;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParagraphIntrinsicInfo)) {
            return false;
        }
        ParagraphIntrinsicInfo paragraphIntrinsicInfo = (ParagraphIntrinsicInfo) other;
        // Equal only when the intrinsics are equal by equals and both indexes match exactly;
        // intrinsics is dereferenced, so it must be non-null.
        if (!this.intrinsics.equals(paragraphIntrinsicInfo.intrinsics) || this.startIndex != paragraphIntrinsicInfo.startIndex || this.endIndex != paragraphIntrinsicInfo.endIndex) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // HashCodes.combine gets startIndex and the intrinsics hash times 31; the hash of endIndex
        // is added to its result.
        return Integer.hashCode(this.endIndex) + HashCodes.combine(this.startIndex, this.intrinsics.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "ParagraphIntrinsicInfo(intrinsics=" + this.intrinsics + ", startIndex=" + this.startIndex + ", endIndex=" + this.endIndex + ')';
    }
}
