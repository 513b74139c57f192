/*
 * Builds an insertion-ordered set of ClassIds once, at class load. It starts with one ClassId per
 * numeric PrimitiveType, then appends the names from three BuiltInNames groups. Each name is then
 * split into a parent package and a short name.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;

public final class PrimitiveClassIds {
    public static final LinkedHashSet PRIMITIVE_CLASS_IDS;

    static {
        Iterable<PrimitiveType> iterable = PrimitiveType.NUMBER_TYPES;
        // The list's initial capacity is the iterable's size, or 10 when that size is not known.
        ArrayList arrayList = new ArrayList(CollectionSizes.collectionSizeOrDefault(iterable, 10));
        for (PrimitiveType primitiveType : iterable) {
            Intrinsics.checkNotNullParameter(primitiveType, "primitiveType");
            arrayList.add(BuiltInNames.classIdFactory.create(primitiveType.getTypeName()));
        }
        Iterable primitiveClassIds = CollectionUtils2.plus(CollectionUtils2.plus(CollectionUtils2.plus(arrayList, BuiltInNames.groups.first.toList()), BuiltInNames.groups.second.toList()), BuiltInNames.groups.third.toList());
        // LinkedHashSet drops duplicate ClassIds while keeping the order in which they first
        // appear.
        LinkedHashSet allowedMutableReturnTypes = new LinkedHashSet();
        Iterator it = ((ArrayList) primitiveClassIds).iterator();
        while (it.hasNext()) {
            FqName fqName = (FqName) it.next();
            Intrinsics.checkNotNullParameter(fqName, "topLevelFqName");
            // Each name is treated as top-level, so its parent becomes the ClassId package and its
            // last segment becomes the class name.
            allowedMutableReturnTypes.add(new ClassId(fqName.parent(), fqName.a.shortName()));
        }
        PRIMITIVE_CLASS_IDS = allowedMutableReturnTypes;
    }
}
