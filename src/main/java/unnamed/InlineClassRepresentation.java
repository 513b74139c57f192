/*
 * Describes a value class backed by one underlying property. It keeps that property's name and
 * type, both required to be non-null. A name lookup succeeds only for that single property.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class InlineClassRepresentation<Type extends TypeMarker> extends ValueClassRepresentation<Type> {
    public final PropertyName underlyingPropertyName;
    public final Type underlyingType;

    public InlineClassRepresentation(PropertyName underlyingPropertyName, Type underlyingType) {
        Intrinsics.checkNotNullParameter(underlyingPropertyName, "underlyingPropertyName");
        Intrinsics.checkNotNullParameter(underlyingType, "underlyingType");
        this.underlyingPropertyName = underlyingPropertyName;
        this.underlyingType = underlyingType;
    }

    @Override // unnamed.ValueClassRepresentation
    public final boolean containsPropertyWithName(PropertyName name) {
        return Intrinsics.areEqual(this.underlyingPropertyName, name);
    }

    public final String toString() {
        return "InlineClassRepresentation(underlyingPropertyName=" + this.underlyingPropertyName + ", underlyingType=" + this.underlyingType + ")";
    }
}
