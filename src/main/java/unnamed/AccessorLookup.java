/*
 * Looks up descriptors for a requested name. When the held descriptor has that name, the result is
 * just that descriptor; otherwise it combines the containing scope's members of that name with its
 * additional members of that name.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AccessorLookup implements Function1 {
    public final kotlin.reflect.jvm.internal.impl.descriptors.g descriptor;

    public final MemberScopeLookup containingScope;

    public AccessorLookup(kotlin.reflect.jvm.internal.impl.descriptors.g gVar, MemberScopeLookup scope) {
        this.descriptor = gVar;
        this.containingScope = scope;
    }

    @Override
    public final Object invoke(Object obj) {
        DescriptorName accessorName = (DescriptorName) obj;
        Intrinsics.checkNotNullParameter(accessorName, "accessorName");
        NamedDescriptor named = this.descriptor;
        // On a name match the method returns a one-element list at once, so the scope is never
        // queried.
        if (Intrinsics.areEqual(named.getName(), accessorName)) {
            return CollectionUtils.singletonList(named);
        }
        MemberScopeLookup scope = this.containingScope;
        ArrayList members = scope.membersNamed(accessorName);
        // Both scope lookups run for every name that does not match, and their results are merged
        // into one collection.
        return CollectionUtils2.plus(scope.additionalMembersNamed(accessorName), members);
    }
}
