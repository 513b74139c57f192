/*
 * Builds, when invoke runs, a set of names for a deserialized class. It first gathers the names of
 * matching callable members from each supertype's member scope. It then adds the names of the
 * class proto's own ProtoBuf$Function and ProtoBuf$Property entries, resolved through the class
 * context's name resolver. The owner's outer descriptor supplies the supertype loader, context and
 * proto, so they must be ready before invoke is called. The HashSet drops duplicates, such as a
 * name declared both here and in a supertype.
 */
package unnamed;

import java.util.Collection;
import java.util.HashSet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;

public final class DeclaredNamesCollector implements Function0 {
    public final DeserializedClassDescriptor.Owner owner;


    public DeclaredNamesCollector(DeserializedClassDescriptor.Owner owner) {

        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        HashSet names = new HashSet<>();

        DeserializedClassDescriptor descriptor = owner.this$0;
        AbstractSupertypeLoader supertypeLoader = descriptor.supertypeLoader;
        ClassContext classContext = descriptor.context;
        ProtoBuf$Class classProto = descriptor.classProto;

        // Function and property names contributed by the supertypes
        for (AbstractKotlinType supertype : supertypeLoader.getSupertypes()) {
            for (DeclarationDescriptor member : (Collection<DeclarationDescriptor>) ScopeUtils.INSTANCE.getContributedDescriptors(supertype.getMemberScope(), null, 3)) {
                // Only members of these two descriptor types count, and the cast to
                // CallableMemberDescriptor on the add below relies on that filter.
                if (!(member instanceof kotlin.reflect.jvm.internal.impl.descriptors.g)
                        && !(member instanceof PropertyDescriptorView)) {
                    continue;
                }

                names.add(((CallableMemberDescriptor) member).getName());
            }
        }

        Iterable members = classProto.u;
        // Fails fast with Kotlin's null-check exception if the proto list is null.
        Intrinsics.checkNotNullExpressionValue(members, "getFunctionList(...)");


        for (ProtoBuf$Function function : (Iterable<ProtoBuf$Function>) members) {
            // Each proto entry's name goes through the shared name resolver, so functions and
            // properties end up as comparable names in one set.
            names.add(NameResolverUtil.getName(classContext.nameResolver, function.j));
        }

        members = classProto.v;
        Intrinsics.checkNotNullExpressionValue(members, "getPropertyList(...)");


        for (ProtoBuf$Property property : (Iterable<ProtoBuf$Property>) members) {
            names.add(NameResolverUtil.getName(classContext.nameResolver, property.j));
        }

        return CollectionUtils.union(names, names);
    }
}
