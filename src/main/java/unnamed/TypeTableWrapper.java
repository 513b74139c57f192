/*
 * Wraps a protobuf type table as a list of types looked up by index. When the table's lowest flag
 * bit is set, every type at or past index h is rebuilt through its builder with an extra flag and
 * field set. Otherwise the table's own list is used unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Type;

public final class TypeTableWrapper {
    public final List<ProtoBuf$Type> types;

    public TypeTableWrapper(kotlin.reflect.jvm.internal.impl.metadata.k typeTable) {
        List list;
        Intrinsics.checkNotNullParameter(typeTable, "typeTable");
        List<ProtoBuf$Type> typeList = typeTable.g;
        int i = typeTable.d;
        if ((i & 1) == 1) {
            int i2 = typeTable.h;
            Intrinsics.checkNotNullExpressionValue(typeList, "getTypeList(...)");
            ArrayList arrayList = new ArrayList(IterableSizes.sizeOrDefault(typeList, 10));
            int i3 = 0;
            for (Object obj : typeList) {
                int i4 = i3 + 1;
                // Guards against the int index wrapping negative after more than Integer.MAX_VALUE
                // items.
                if (i3 < 0) {
                    CollectionUtils.throwIndexOverflow();
                    throw null;
                }
                ProtoBuf$Type protoBuf$Type = (ProtoBuf$Type) obj;
                // types from the first nullable index on are rebuilt as nullable
                if (i3 >= i2) {
                    protoBuf$Type.getClass();
                    ProtoBuf$Type.b builder = ProtoBuf$Type.l(protoBuf$Type);
                    builder.h |= 2;
                    builder.j = true;
                    protoBuf$Type = builder.g();
                    // A rebuilt message that fails isInitialized is rejected with
                    // IncompleteMessageException instead of being stored.
                    if (!protoBuf$Type.isInitialized()) {
                        throw new IncompleteMessageException();
                    }
                }
                arrayList.add(protoBuf$Type);
                i3 = i4;
            }
            list = arrayList;
        } else {
            // Without the flag bit, the same list object is kept rather than a copy.
            list = typeList;
        }
        Intrinsics.checkNotNullExpressionValue(list, "run(...)");
        this.types = list;
    }

    public final ProtoBuf$Type getType(int i) {
        // The index must be below the list size. For example, with 5 types and h of 3, getType(3)
        // returns a rebuilt type and getType(2) returns the original.
        return this.types.get(i);
    }
}
