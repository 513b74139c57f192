/*
 * Static helpers that build ClassIdentifier values by pairing a package from ClassIdConstants with
 * a SimpleName, plus one helper that swaps the keys and values of a LinkedHashMap.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class BuiltInClassIds {
    public static final ClassIdentifier rootClassId(String s) {
        return new ClassIdentifier(ClassIdConstants.ROOT_PACKAGE, SimpleName.of(s));
    }

    public static final ClassIdentifier kotlinClassId(String s) {
        return new ClassIdentifier(ClassIdConstants.KOTLIN_PACKAGE, SimpleName.of(s));
    }

    public static final LinkedHashMap invertMap(LinkedHashMap map) {
        Iterable entries = (Iterable) map.entrySet();
        // The capacity comes from CollectionSizing and MapSizing and is floored at 16, so small
        // maps still start at the default table size.
        int capacity = MapSizing.capacityFor(CollectionSizing.sizeOrDefault(entries, 10));
        LinkedHashMap inverted = new LinkedHashMap(capacity < 16 ? 16 : capacity);
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Object key = entry.getKey();
            // When two keys share a value, the later entry in iteration order overwrites the
            // earlier one, so the result can be smaller than the input.
            inverted.put(entry.getValue(), key);
        }

        return inverted;
    }

    public static final ClassIdentifier nestedClassId(SimpleName name) {
        ClassIdentifier classId = ClassIdConstants.SUFFIX_CLASS_ID;
        // Appends the short name of SUFFIX_CLASS_ID to the given name in that id's package; for
        // example, name Foo and short name Bar give FooBar.
        return new ClassIdentifier(classId.packageName, SimpleName.of(name.asString().concat(classId.shortName().asString())));
    }

    public static final ClassIdentifier javaClassId(String s) {
        return new ClassIdentifier(ClassIdConstants.JAVA_PACKAGE, SimpleName.of(s));
    }

    public static final ClassIdentifier unsignedClassId(ClassIdentifier classId) {
        // Prefixes the input's short name with U and puts it in the root package; the input's own
        // package is dropped.
        return new ClassIdentifier(ClassIdConstants.ROOT_PACKAGE, SimpleName.of("U".concat(classId.shortName().asString())));
    }
}
