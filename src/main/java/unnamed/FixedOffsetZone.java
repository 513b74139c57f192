/*
 * Time zone whose offset never changes. Every lookup ignores the instant and returns the stored
 * offset, standard offset or name key, and both transition queries return their input. equals and
 * hashCode both use id, offset and standardOffset.
 */
package unnamed;

public final class FixedOffsetZone extends ZoneInfo {
    public final String nameKey;
    public final int offset;
    public final int standardOffset;

    public FixedOffsetZone(String id, int offset, int standardOffset, String nameKey) {
        super(id);
        this.nameKey = nameKey;
        this.offset = offset;
        this.standardOffset = standardOffset;
    }

    @Override
    public final boolean equals(Object object) {
        boolean equal = true;
        if (this == object) {
            return equal;
        }
        if (!(object instanceof FixedOffsetZone)) {
            return false;
        }
        FixedOffsetZone fixedOffsetZone = (FixedOffsetZone)object;
        // nameKey is not compared, so two zones that differ only in their name key are equal.
        if (!this.id.equals(fixedOffsetZone.id)) return false;
        if (this.standardOffset != fixedOffsetZone.standardOffset) return false;
        if (this.offset != fixedOffsetZone.offset) return false;
        return equal;
    }

    @Override
    public final String getNameKey(long l) {
        return this.nameKey;
    }

    @Override
    public final int getOffset(long l) {
        return this.offset;
    }

    /**
     * A fixed offset leaves no gaps or overlaps in local time, so the local instant needs no
     * adjustment before the offset is returned.
     */
    @Override
    public final int getOffsetFromLocal(long l) {
        return this.offset;
    }

    @Override
    public final int getStandardOffset(long l) {
        return this.standardOffset;
    }

    @Override
    public final int hashCode() {
        // Worked example: offset 2 and standardOffset 1 give 62 + id.hashCode() + 37. The hash
        // uses the same three fields as equals, so equal zones always hash alike.
        return this.offset * 31 + (this.id.hashCode() + this.standardOffset * 37);
    }

    @Override
    public final boolean isFixed() {
        return true;
    }

    @Override
    public final long nextTransition(long l) {
        // Returning the input instant unchanged, together with isFixed returning true, reflects
        // that this zone has no offset changes to step to.
        return l;
    }

    @Override
    public final long previousTransition(long l) {
        return l;
    }
}
