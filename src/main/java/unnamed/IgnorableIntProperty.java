/*
 * An event property made of a required name, an ignore flag and an optional Integer value,
 * exposing the name and flag through the EventProperty overrides. Equality covers all three
 * fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IgnorableIntProperty extends EventProperty {

    public final String name;

    public final boolean ignore;

    public final Integer value;

    /**
     * Only the name is checked for null; the value may be null.
     */
    public IgnorableIntProperty(String str, boolean z, Integer num) {
        super();
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.ignore = z;
        this.value = num;
    }

    @Override
    public final boolean isIgnored() {
        return this.ignore;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IgnorableIntProperty)) {
            return false;
        }
        IgnorableIntProperty ignorableIntProperty = (IgnorableIntProperty) obj;
        // Intrinsics.areEqual treats two nulls as equal, so properties with the same name and flag
        // and both values null are equal.
        return Intrinsics.areEqual(this.name, ignorableIntProperty.name) && this.ignore == ignorableIntProperty.ignore && Intrinsics.areEqual(this.value, ignorableIntProperty.value);
    }

    @Override
    public final int hashCode() {
        // HashCombiner folds the name and the flag together; the value's hash, or 0 when the value
        // is null, is then added.
        int a = HashCombiner.combine(this.name.hashCode() * 31, 31, this.ignore);
        Integer num = this.value;
        return a + (num == null ? 0 : num.hashCode());
    }

    @Override
    public final String toString() {
        return "IgnorableIntProperty(name=" + this.name + ", ignore=" + this.ignore + ", value=" + this.value + ")";
    }
}
