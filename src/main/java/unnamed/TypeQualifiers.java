/*
 * Map of Java type qualifiers per key. copyAsNotNull builds a new instance in which each entry
 * keeps its nullability, mutability and definitelyNotNull values and has its last constructor flag
 * set to true; the original map is left untouched.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.MutabilityQualifier;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public final class TypeQualifiers {
    public final LinkedHashMap qualifiers;

    public TypeQualifiers(LinkedHashMap qualifiers) {
        this.qualifiers = qualifiers;
    }

    public final TypeQualifiers copyAsNotNull() {
        LinkedHashMap qualifiers = this.qualifiers;
        // The copy is presized for the entry count and, being a LinkedHashMap filled in source
        // order, keeps the original key order.
        LinkedHashMap map = new LinkedHashMap<>(MapsKt.mapCapacity(qualifiers.size()));
        for (Map.Entry entry : (Set<Map.Entry>) qualifiers.entrySet()) {
            Object key = entry.getKey();
            JavaTypeQualifiers value = (JavaTypeQualifiers) entry.getValue();
            NullabilityQualifier nullability = value.nullability;
            MutabilityQualifier mutability = value.mutability;
            boolean definitelyNotNull = value.definitelyNotNull;
            map.put(key, new JavaTypeQualifiers(nullability, mutability, definitelyNotNull, true));
        }

        return new TypeQualifiers(map);
    }
}
