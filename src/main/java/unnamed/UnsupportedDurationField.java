/*
 * Duration field for a unit with no support: its value is 0, it is infinite and not negative, and
 * plus and minus always throw. getInstance shares one instance per DurationFieldType through a
 * lazily built cache, and equality and hashing go by the type's name.
 */
package unnamed;

import java.io.Serializable;
import java.util.HashMap;

public final class UnsupportedDurationField extends ElapsedTime implements Serializable {
    public static HashMap<DurationFieldType, UnsupportedDurationField> cache;
    public final DurationFieldType type;

    public UnsupportedDurationField(DurationFieldType durationFieldType) {
        this.type = durationFieldType;
    }

    /**
     * Synchronized, so concurrent callers share one cache and get the same instance per type; the
     * map is created on the first call, with capacity 7.
     */
    public static synchronized UnsupportedDurationField getInstance(DurationFieldType durationFieldType) {
        UnsupportedDurationField unsupportedDurationField;
        HashMap<DurationFieldType, UnsupportedDurationField> hashMap = cache;
        if (hashMap == null) {
            cache = new HashMap<>(7);
            unsupportedDurationField = null;
        } else {
            unsupportedDurationField = hashMap.get(durationFieldType);
        }
        if (unsupportedDurationField == null) {
            unsupportedDurationField = new UnsupportedDurationField(durationFieldType);
            cache.put(durationFieldType, unsupportedDurationField);
        }
        return unsupportedDurationField;
    }

    @Override
    public final int compareTo(Object obj) {
        // Every comparison returns 0, so all such fields sort as equal; the cast only rejects
        // arguments that are not ElapsedTime.
        ElapsedTime other = (ElapsedTime) obj;
        return 0;
    }

    @Override
    public final DurationFieldType getUnit() {
        return this.type;
    }

    @Override
    public final long getValue() {
        return 0L;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnsupportedDurationField)) {
            return false;
        }
        // Two fields are equal when their type names match, two null names included, even if the
        // DurationFieldType objects differ.
        String str = ((UnsupportedDurationField) obj).type.name;
        String str2 = this.type.name;
        if (str == null) {
            if (str2 != null) {
                return false;
            }
            return true;
        } else if (str.equals(str2)) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        return this.type.name.hashCode();
    }

    @Override
    public final boolean isInfinite() {
        return true;
    }

    @Override
    public final boolean isNegative() {
        return false;
    }

    @Override
    public final long plus(int i, long j) {
        // Both arithmetic methods throw with the type in the message, whatever the arguments.
        throw new UnsupportedOperationException(this.type + " field is unsupported");
    }

    @Override
    public final long minus(long j, long j2) {
        throw new UnsupportedOperationException(this.type + " field is unsupported");
    }

    @Override
    public final String toString() {
        return StringBuilderHelper.appendEnclosed(new StringBuilder("UnsupportedDurationField["), this.type.name, ']');
    }
}
