/*
 * Named property value holding a list of objects, with value equality on both the name and the
 * list.
 */
package unnamed;

import java.util.ArrayList;

public final class ArrayPropertyValue extends PropertyValue {
    public final String name;
    public final ArrayList objects;

    public ArrayPropertyValue(String name, ArrayList objects) {
        this.name = name;
        this.objects = objects;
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
        if (!(obj instanceof ArrayPropertyValue)) {
            return false;
        }
        ArrayPropertyValue arrayPropertyValue = (ArrayPropertyValue) obj;
        // Two instances are equal only when the names match and the lists match by the list's own
        // equality.
        if (KotlinChecks.areEqual(this.name, arrayPropertyValue.name) && KotlinChecks.areEqual(this.objects, arrayPropertyValue.objects)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is 31 times the name hash plus the list hash, the same fields equals compares;
        // both fields must be non-null, because hashCode is called on them directly.
        int nameHash = this.name.hashCode() * 31;
        return this.objects.hashCode() + nameHash;
    }

    @Override
    public final String toString() {
        return "ArrayProperty(name=" + this.name + ", objects=" + this.objects + ")";
    }
}
