/*
 * Named ObjectProperty that carries an ignore flag and an optional map of nested properties by
 * name, with value equality over all three fields.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class IgnorableObjectProperty extends ObjectProperty {

    public final String name;
    public final boolean ignore;

    public final Map<String, ObjectProperty> properties;

    /**
     * The name must be non-null; the map may be null, and its reference is stored as passed rather
     * than copied.
     */
    public IgnorableObjectProperty(String str, Map map, boolean z) {
        super();
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.ignore = z;
        this.properties = map;
    }

    @Override // unnamed.ObjectProperty
    public final boolean isIgnore() {
        return this.ignore;
    }

    @Override // unnamed.ObjectProperty
    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IgnorableObjectProperty)) {
            return false;
        }
        IgnorableObjectProperty objectProperty = (IgnorableObjectProperty) obj;
        if (!Intrinsics.areEqual(this.name, objectProperty.name)) {
            return false;
        }
        if (this.ignore != objectProperty.ignore) {
            return false;
        }
        // A null map equals only another null map.
        if (!Intrinsics.areEqual(this.properties, objectProperty.properties)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The name hash times 31 is passed together with the flag to HashCombiner.combine, and the
        // map's hash is then added, counting 0 when the map is null.
        int hashCode = this.name.hashCode() * 31;

        return HashCombiner.combine(hashCode, 31, this.ignore) + (this.properties == null ? 0 : this.properties.hashCode());
    }

    @Override
    public final String toString() {
        return "IgnorableObjectProperty(name=" + this.name + ", ignore=" + this.ignore + ", properties=" + this.properties + ')';
    }
}
