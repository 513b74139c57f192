/*
 * Provides the neighbors for a depth-first walk over classes. Given a class descriptor, it looks
 * at each direct supertype, takes the original of its declaring classifier, and keeps it only when
 * that is a ClassDescriptor. Each kept descriptor is passed to the customizer's f, and the
 * descriptor itself is used whenever f returns null. Result order follows the supertype
 * collection.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;

public final class SupertypesComputer implements DepthFirstSearch.Neighbors {
    public final JvmBuiltInsCustomizer builtInsCustomizer;

    public SupertypesComputer(JvmBuiltInsCustomizer jvmBuiltInsCustomizer) {
        this.builtInsCustomizer = jvmBuiltInsCustomizer;
    }

    @Override
    public final Iterable neighbors(Object obj) {
        // The cast requires every node given to the search to be a ClassDescriptor.
        Collection<AbstractKotlinType> supertypes = ((ClassDescriptor) obj).getTypeConstructor().getSupertypes();
        Intrinsics.checkNotNullExpressionValue(supertypes, "getSupertypes(...)");
        Iterable<AbstractKotlinType> iterable = (Iterable) supertypes;
        ArrayList arrayList = new ArrayList();
        for (AbstractKotlinType type : iterable) {
            Classifier declaration = type.getConstructor().getDeclarationDescriptor();
            ClassDescriptor descriptor = null;
            Classifier original;
            if (declaration != null) {
                // Using getOriginal means a substituted copy of a declaration maps to the
                // descriptor it was derived from.
                original = declaration.getOriginal();
            } else {
                original = null;
            }
            ClassDescriptor classDescriptor;
            // Classifiers that are not ClassDescriptor instances, or missing ones, leave
            // descriptor null and are skipped.
            if (original instanceof ClassDescriptor) {
                classDescriptor = (ClassDescriptor) original;
            } else {
                classDescriptor = null;
            }
            if (classDescriptor != null) {
                descriptor = this.builtInsCustomizer.f(classDescriptor);
                // A null result from f falls back to the unmapped classDescriptor, so each class
                // supertype still contributes a node.
                if (descriptor == null) {
                    descriptor = classDescriptor;
                }
            }
            if (descriptor != null) {
                arrayList.add(descriptor);
            }
        }
        return arrayList;
    }
}
