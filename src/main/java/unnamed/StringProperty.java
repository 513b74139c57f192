/*
 * An immutable pair of non-null name and value strings with value equality. Two instances are
 * equal only when both strings match, and hashCode is name.hashCode() * 31 + value.hashCode().
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class StringProperty extends PropertyBase {

    public final String propertyName;
    public final String propertyValue;

    /**
     * Rejecting null here lets equals and hashCode use both fields without null checks.
     */
    public StringProperty(String propertyName, String propertyValue) {
        Intrinsics.checkNotNullParameter(propertyName, "name");
        Intrinsics.checkNotNullParameter(propertyValue, "value");
        this.propertyName = propertyName;
        this.propertyValue = propertyValue;
    }

    @Override // unnamed.PropertyBase
    public final String getPropertyName() {
        return propertyName;
    }

    public final String toString() {
        return "StringProperty(name=" + propertyName + ", value=" + propertyValue + ")";
    }

    public final int hashCode() {
        return (propertyName.hashCode() * 31) + propertyValue.hashCode();
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StringProperty)) {
            return false;
        }
        StringProperty stringProperty = (StringProperty) other;
        if (!Intrinsics.areEqual(propertyName, stringProperty.propertyName)) {
            return false;
        }
        return Intrinsics.areEqual(propertyValue, stringProperty.propertyValue);
    }
}
