/*
 * Turns indices into Kotlin metadata's qualified-name table into readable names, using the string
 * table for each segment. resolveNameParts walks from an entry up through its parents, sorting
 * segments into package and class lists and noting whether any segment is local.
 * getQualifiedClassName and isLocal both build on that walk, while getString reads the string
 * table directly.
 */
package unnamed;

import java.util.LinkedList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$QualifiedNameTable;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$StringTable;

public final class QualifiedNameResolver implements NameLookup {
    public final ProtoBuf$StringTable strings;
    public final ProtoBuf$QualifiedNameTable qualifiedNames;

    public QualifiedNameResolver(ProtoBuf$StringTable strings, ProtoBuf$QualifiedNameTable qualifiedNames) {
        Intrinsics.checkNotNullParameter(strings, "strings");
        Intrinsics.checkNotNullParameter(qualifiedNames, "qualifiedNames");
        this.strings = strings;
        this.qualifiedNames = qualifiedNames;
    }

    @Override
    public final String getQualifiedClassName(int index) {
        Trio<List<String>, List<String>, Boolean> resolveNameParts = resolveNameParts(index);
        List<String> list = resolveNameParts.first;
        // Nested class segments are joined with dots, so Map then Entry becomes "Map.Entry".
        String className = CollectionJoining.joinToString(resolveNameParts.second, ".", null, null, null, 62);
        if (list.isEmpty()) {
            return className;
        }
        // Package segments use slashes, so package kotlin.collections with class Map.Entry gives
        // "kotlin/collections/Map.Entry".
        String packageName = CollectionJoining.joinToString(list, "/", null, null, null, 62);
        return packageName + '/' + className;
    }

    @Override
    public final boolean isLocal(int index) {
        // Walks the whole parent chain only to read the local flag.
        return ((Boolean) resolveNameParts(index).third).booleanValue();
    }

    public final Trio<List<String>, List<String>, Boolean> resolveNameParts(int index) {
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = new LinkedList();
        boolean local = false;
        // An index of -1 marks the root. Each step moves to the parent, so segments arrive
        // innermost first, and addFirst restores outermost-first order.
        while (index != -1) {
            ProtoBuf$QualifiedNameTable.QualifiedName qualifiedName = this.qualifiedNames.qualifiedName_.get(index);
            String string = (String) this.strings.string_.get(qualifiedName.shortName_);
            ProtoBuf$QualifiedNameTable.QualifiedName.Kind kind = qualifiedName.kind_;
            Intrinsics.checkNotNull(kind);
            switch (kind) {
                case CLASS:
                    linkedList2.addFirst(string);
                    break;
                case PACKAGE:
                    linkedList.addFirst(string);
                    break;
                // A local segment joins the class parts but also marks the whole name as local.
                case LOCAL:
                    linkedList2.addFirst(string);
                    local = true;
                    break;
                default:
                    // Any kind other than the three handled aborts resolution with
                    // UnexpectedBranchException.
                    throw new UnexpectedBranchException();
            }
            index = qualifiedName.parentQualifiedName_;
        }
        return new Trio<>(linkedList, linkedList2, Boolean.valueOf(local));
    }

    @Override
    public final String getString(int index) {
        String str = (String) this.strings.string_.get(index);
        Intrinsics.checkNotNullExpressionValue(str, "getString(...)");
        return str;
    }
}
