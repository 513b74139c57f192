/*
 * Builds static lookup tables from a fixed list of built-in property paths, each paired with the
 * member name it maps to, for example a collection's "keys" to "keySet" or an int array's "size"
 * to "length". specialNameMap keys these pairs by full path. originalNamesByName groups the
 * distinct short names of the paths under each mapped name. builtinFqNames and builtinSimpleNames
 * expose the paths and their short names. All tables are computed once, in the static initializer.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class BuiltinMemberNames {
    /**
     * Maps each full path in the list below to the member name it is paired with.
     */
    public static final Object specialNameMap;
    /**
     * Keyed by mapped name; each value lists the distinct short names of the paths mapped to it.
     */
    public static final LinkedHashMap originalNamesByName;
    public static final Set<ua3> builtinFqNames;
    public static final Set<cw5> builtinSimpleNames;

    static {
        GradientStop[] specialNamesList = new GradientStop[]{
            new GradientStop(BuiltInNames.CORE.root.child(cw5.f("name")).toSafe(), BuiltInNames.nameDescriptor),
            new GradientStop(BuiltInNames.CORE.root.child(cw5.f("ordinal")).toSafe(), cw5.f("ordinal")),
            new GradientStop(ContextUtils.withRoute(BuiltInNames.CORE.number, "size"), cw5.f("size")),
            new GradientStop(ContextUtils.withRoute(BuiltInNames.CORE.collection, "size"), cw5.f("size")),
            new GradientStop(BuiltInNames.CORE.arrayBuilder.child(cw5.f("length")).toSafe(), cw5.f("length")),
            new GradientStop(ContextUtils.withRoute(BuiltInNames.CORE.collection, "keys"), cw5.f("keySet")),
            new GradientStop(ContextUtils.withRoute(BuiltInNames.CORE.collection, "values"), cw5.f("values")),
            new GradientStop(ContextUtils.withRoute(BuiltInNames.CORE.collection, "entries"), cw5.f("entrySet")),
            new GradientStop(ContextUtils.withRoute(BuiltInNames.CORE.charArray, "size"), cw5.f("length")),
            new GradientStop(ContextUtils.withRoute(BuiltInNames.CORE.intArray, "size"), cw5.f("length")),
            new GradientStop(ContextUtils.withRoute(BuiltInNames.CORE.longArray, "size"), cw5.f("length"))
        };
        // The path of each pair becomes a key and its paired name becomes that key's value.
        Object mapForBuiltins = MapUtils.mapOf(specialNamesList);
        Iterable specialNamesByClass = (Iterable) ((Map) mapForBuiltins).entrySet();
        ArrayList namesList = new ArrayList(CollectionUtils4.collectionSizeOrDefault(specialNamesByClass, 10));
        Iterator it = specialNamesByClass.iterator();
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            // Only the last segment of each path is kept, so "size" from the number path and from
            // the collection path both become "size".
            namesList.add(new GradientStop(((ua3) entry.getKey()).a.shortName(), (cw5) entry.getValue()));
        }
        LinkedHashMap mapForOriginalNames = new LinkedHashMap();
        Iterator it2 = namesList.iterator();
        while (it2.hasNext()) {
            GradientStop algorithmNumber = (GradientStop) it2.next();
            // Groups short names by mapped name: "length" collects "length", "size", "size" and
            // "size" from the array-builder, char, int and long array entries.
            Object key = mapForOriginalNames.get(algorithmNumber.second);
            if (key == null) {
                key = new ArrayList();
                mapForOriginalNames.put(algorithmNumber.second, key);
            }
            ((List) key).add((cw5) algorithmNumber.first);
        }
        LinkedHashMap expanded = new LinkedHashMap(MapsKt.mapCapacity(mapForOriginalNames.size()));
        Collection specialNames = mapForOriginalNames.entrySet();
        Iterator it3 = ((Set) specialNames).iterator();
        while (it3.hasNext()) {
            Map.Entry entry2 = (Map.Entry) it3.next();
            Object key2 = entry2.getKey();
            Iterable value = (Iterable) entry2.getValue();
            Intrinsics.checkNotNullParameter(value, "<this>");
            // Drops duplicates, so the "length" group above becomes the two names "length" and
            // "size".
            expanded.put(key2, CollectionUtils2.toList(CollectionUtils2.toMutableSet(value)));
        }
        originalNamesByName = expanded;
        Collection collection = new LinkedHashSet();
        for (Map.Entry entry3 : (Set<Map.Entry>) ((Map) mapForBuiltins).entrySet()) {
            String mappingLabel = ClassMapping.label;
            uz0 classId = ClassMapping.classIdOf(((ua3) entry3.getKey()).b().a);
            // Class initialization fails if any path's parent yields no class id.
            Intrinsics.checkNotNull(classId);
            collection.add(classId.a().a((cw5) entry3.getValue()));
        }
        specialNameMap = mapForBuiltins;
        // This is the map's key-set view, so it holds exactly the paths in specialNameMap.
        builtinFqNames = ((Map) mapForBuiltins).keySet();
        Iterable fqNameCollection = (Iterable) builtinFqNames;
        ArrayList shortNames = new ArrayList(CollectionUtils4.collectionSizeOrDefault(fqNameCollection, 10));
        Iterator iterator = fqNameCollection.iterator();
        while (iterator.hasNext()) {
            ua3 fqName = (ua3) iterator.next();
            shortNames.add(fqName.a.shortName());
        }
        // Duplicate short names collapse here, so "size" appears only once, although three paths
        // end in it.
        builtinSimpleNames = CollectionsKt.toSet(shortNames);
    }
}
