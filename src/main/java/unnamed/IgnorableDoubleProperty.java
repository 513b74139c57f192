/*
 * Value object pairing a required name with an ignore flag and a nullable Double, with equals,
 * hashCode and toString over all three fields.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class IgnorableDoubleProperty extends IgnorableProperty {
    public final String name;
    public final boolean ignore;
    public final Double value;

    /**
     * Only name is checked for null; a null value is allowed and prints as "null".
     */
    public IgnorableDoubleProperty(String name, Double value, boolean ignore) {
        super();
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.ignore = ignore;
        this.value = value;
    }

    @Override
    public final boolean getIgnore() {
        return this.ignore;
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            boolean z = obj instanceof IgnorableDoubleProperty;
            if (!z) {
                return false;
            }
            IgnorableDoubleProperty ignorableDoubleProperty = z ? (IgnorableDoubleProperty) obj : null;
            if (ignorableDoubleProperty != null) {
                // Values are compared through Double.equals, not ==, so two NaN values count as
                // equal and 0.0 differs from -0.0; two null values are equal.
                if (!Intrinsics.areEqual(this.name, ignorableDoubleProperty.name) || this.ignore != ignorableDoubleProperty.ignore || !Intrinsics.areEqual(this.value, ignorableDoubleProperty.value)) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name and ignore are mixed by HashCombiner.combine, and the value's hash is added last, a
        // null value counting as 0.
        int hash = HashCombiner.combine(this.name.hashCode() * 31, 31, this.ignore);
        Double d = this.value;
        return hash + (d == null ? 0 : d.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("IgnorableDoubleProperty(name=");
        sb.append(this.name);
        sb.append(", ignore=");
        sb.append(this.ignore);
        sb.append(", value=");
        sb.append(this.value);
        sb.append(")");
        return sb.toString();
    }
}
