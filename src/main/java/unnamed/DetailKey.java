/*
 * Value key pairing a type with an identifier; equality, hashing and toString all use both fields,
 * so two keys are equal only when both strings match.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class DetailKey {

    public final String type;

    public final String identifier;

    /**
     * Both values must be non-null, which hashCode relies on when it calls hashCode on each field.
     */
    public DetailKey(String type, String id) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(id, "id");
        this.type = type;
        this.identifier = id;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DetailKey)) {
            return false;
        }
        DetailKey other = (DetailKey) o;
        if (!Intrinsics.areEqual(this.type, other.type)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.identifier, other.identifier)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hash is 31 times the type hash plus the identifier hash, e.g. type "a" (97) and id "b"
        // (98) give 97*31+98 = 3105.
        int result = this.type.hashCode() * 31;
        return this.identifier.hashCode() + result;
    }

    @Override
    public final String toString() {
        return StringConcatUtils.concat("DetailKey(type=", this.type, ", id=", this.identifier, ")");
    }
}
