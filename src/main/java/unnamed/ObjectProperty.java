package unnamed;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

/**
 * A schema property for an object, made of a name and a set of nested properties. Equality and
 * hashing use both fields, so equal objects hash equally. Because set equality ignores order, two
 * instances with the same nested properties are equal.
 */
public final class ObjectProperty extends SchemaProperty {
    public final String name;
    public final Set<SchemaProperty> properties;

    public ObjectProperty(String name, Set<? extends SchemaProperty> properties) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        // The caller's set is stored by reference, and the cast is unchecked, so later changes to
        // that set show up here.
        this.properties = (Set<SchemaProperty>) properties;
    }

    @Override // unnamed.SchemaProperty
    public final String getName() {
        return this.name;
    }

    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ObjectProperty)) return false;
        ObjectProperty objectProperty = (ObjectProperty) other;
        if (!Intrinsics.areEqual(this.name, objectProperty.name)) return false;
        if (!Intrinsics.areEqual(this.properties, objectProperty.properties)) return false;
        return true;
    }

    public final int hashCode() {
        // Computed as name hash times 31 plus the set's hash, matching the two fields compared in
        // equals.
        return this.properties.hashCode() + (this.name.hashCode() * 31);
    }

    public final String toString() {
        return "ObjectProperty(name=" + this.name + ", properties=" + this.properties + ")";
    }
}
