/*
 * Representation of a value class backed by several named properties. It keeps the given list of
 * names and types for toString and a map built from that list for lookups. containsName checks the
 * map's keys rather than scanning the list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class MultiFieldValueClassRepresentation<Type extends TypeMarker> extends ValueClassRepresentation<Type> {
    public final ArrayList underlyingProperties;

    public final Map<Name, Type> typesByName;

    public MultiFieldValueClassRepresentation(ArrayList underlyingPropertyNamesToTypes) {
            super();
            this.underlyingProperties = underlyingPropertyNamesToTypes;
            typesByName = MapUtils.toMap(underlyingPropertyNamesToTypes);
        }

    @Override public final boolean containsName(Name name) {
            return typesByName.containsKey(name);
        }

    @Override public final String toString() {
            return "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=" + underlyingProperties + ")";
        }
}
