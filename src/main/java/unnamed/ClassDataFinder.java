/*
 * Indexes the classes of a metadata proto by class id once, at construction, and serves class data
 * for one id on demand. The constructor resolves each class's id through the name resolver and
 * stores the proto under it. create then looks an id up, notifies the source hook, and wraps the
 * proto with the shared name resolver and type table.
 */
package unnamed;
import kotlin.collections.MapsKt;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;

public final class ClassDataFinder implements Creator {
    public final SwitchFunction classSourceHook;
    public final LinkedHashMap classesByClassId;
    public final QualifiedNameResolver nameResolver;
    public final TypeTable typeTable;

    public ClassDataFinder(kotlin.reflect.jvm.internal.impl.metadata.g proto, QualifiedNameResolver qualifiedNameResolver, TypeTable typeTable, SwitchFunction switchFunction) {
        this.nameResolver = qualifiedNameResolver;
        this.typeTable = typeTable;
        this.classSourceHook = switchFunction;
        Iterable iterable = proto.k;
        Intrinsics.checkNotNullExpressionValue(iterable, "getClass_List(...)");
        // The capacity is never below 16, so a proto with few or no classes still gets a map of
        // that size.
        int capacity = MapsKt.b(CollectionUtils4.t(iterable, 10));
        if (capacity < 16) {
            capacity = 16;
        }
        LinkedHashMap linkedHashMap = new LinkedHashMap(capacity);
        for (Object obj : iterable) {
            // When two protos resolve to the same id, put keeps the later one in place of the
            // earlier.
            linkedHashMap.put(ClassIdUtils.fromIndex(qualifiedNameResolver, ((ProtoBuf$Class) obj).i), obj);
        }
        this.classesByClassId = linkedHashMap;
    }

    @Override // unnamed.Creator
    public final ClassData create(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        ProtoBuf$Class protoBuf$Class = (ProtoBuf$Class) this.classesByClassId.get(classId);
        // An id absent from the map yields null, and the hook is not invoked for it.
        if (protoBuf$Class == null) {
            return null;
        }
        this.classSourceHook.invoke(classId);
        NoSource noSource = SourceInfo.NO_SOURCE;
        return new ClassData(this.nameResolver, protoBuf$Class, this.typeTable, noSource);
    }
}
