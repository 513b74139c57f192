/*
 * Acts as a one-argument function whose behavior and source type are chosen by kind, and each kind
 * casts source and argument to its own types. Kind 0 looks up a primitive type in the argument
 * node's module. Kind 1 refines a type intersection with the given refiner and builds its type.
 * Any other kind gathers a class's members from the contributor's resolver, settles members that
 * share a key, registers them and returns an immutable resolved collection. A source or argument
 * of the wrong type for the kind fails with ClassCastException inside invoke.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.collections.CollectionsKt;

public final class TypeMapper implements Function1 {
    public final Object source;
    public final int kind;

    public TypeMapper(Object source, int i) {
        this.kind = i;
        this.source = source;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.kind) {
            case 0: {
                PrimitiveType primitiveType = (PrimitiveType) this.source;
                DescriptorNode descriptorNode = (DescriptorNode) argument;
                Intrinsics.checkNotNullParameter(descriptorNode, "it");
                return descriptorNode.getModule().getPrimitiveType(primitiveType);
            }
            case 1: {
                TypeIntersection typeIntersection = (TypeIntersection) this.source;
                kotlin.reflect.jvm.internal.impl.types.checker.d refiner = (kotlin.reflect.jvm.internal.impl.types.checker.d) argument;
                Intrinsics.checkNotNullParameter(refiner, "kotlinTypeRefiner");
                typeIntersection.getClass();
                Intrinsics.checkNotNullParameter(refiner, "kotlinTypeRefiner");
                Iterable supertypes = typeIntersection.supertypes;
                ArrayList refined = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(supertypes, 10));
                // Set once any supertype is seen. An empty supertypes list therefore skips
                // building a new intersection, and the original one creates the type unrefined.
                boolean z = false;
                for (AbstractKotlinType type : (Iterable<AbstractKotlinType>) supertypes) {
                    refined.add(type.refine(refiner));
                    z = true;
                }
                TypeIntersection typeIntersection2 = null;
                if (z) {
                    AbstractKotlinType extraType = typeIntersection.extraType;
                    AbstractKotlinType refinedExtraType = extraType != null ? extraType.refine(refiner) : null;
                    // The refined list seeds an intermediate intersection whose supertypes feed
                    // the final one. The refined extra type, which may be null, is then copied
                    // onto the final intersection.
                    TypeIntersection intermediate = new TypeIntersection(refined);
                    typeIntersection2 = new TypeIntersection(intermediate.supertypes);
                    typeIntersection2.extraType = refinedExtraType;
                }
                return (typeIntersection2 != null ? typeIntersection2 : typeIntersection).createType();
            }
            default: {
                ScopeContributor scopeContributor = (ScopeContributor) this.source;
                ClassDescriptor classDescriptor = (ClassDescriptor) argument;
                Intrinsics.checkNotNullParameter(classDescriptor, "name");
                // Copying into a LinkedHashSet drops duplicate members while keeping the
                // resolver's order.
                LinkedHashSet linkedHashSet = new LinkedHashSet<>((Collection) ((LockBasedStorageManager.k) scopeContributor.resolver).invoke(classDescriptor));
                LinkedHashMap linkedHashMap = new LinkedHashMap<>();
                Iterator it = linkedHashSet.iterator();
                // group members by their key so that conflicting declarations can be resolved
                while (it.hasNext()) {
                    Object next = it.next();
                    String keyOf = Descriptors.keyOf((kotlin.reflect.jvm.internal.impl.descriptors.g) next, 2);
                    Object group = linkedHashMap.get(keyOf);
                    if (group == null) {
                        group = new ArrayList<>();
                        linkedHashMap.put(keyOf, group);
                    }
                    ((List) group).add(next);
                }
                for (List list : (Collection<List>) linkedHashMap.values()) {
                    if (list.size() != 1) {
                        Collection resolved = Selectors.resolveSelector(list, ConflictResolver.INSTANCE);
                        // Replacing a group moves its resolved members to the end of the set.
                        // Example: members keyed A, B, A leave B first, followed by whatever the
                        // selector keeps for A; single-member groups stay in place.
                        linkedHashSet.removeAll(list);
                        linkedHashSet.addAll(resolved);
                    }
                }
                // addMembers runs on the settled set before the final resolve, whose result is
                // made immutable before it is returned.
                scopeContributor.addMembers(linkedHashSet, classDescriptor);
                AnnotatedContext annotatedContext = scopeContributor.context;
                return CollectionUtils2.toImmutable(annotatedContext.components.resolver.resolve(annotatedContext, linkedHashSet));
            }
        }
    }
}
