/*
 * Resolves a name inside an owner's scope to a class descriptor, or null when nothing matches.
 * invoke tries one of three sources, chosen by which name set holds the name. Nested class names
 * go to the class finder, and package names to the class factory's generated classes. Any other
 * name is looked up among the owner's source elements, which yields a lazily built synthetic
 * descriptor. The owner scope and the parent context are fixed at construction and read on every
 * call.
 */
package unnamed;

import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;
import kotlin.collections.CollectionsKt;

public final class ClassDescriptorResolver2 implements Function1 {
    public final OwnerScope scope;
    public final AnnotatedContext parentContext;

    public ClassDescriptorResolver2(OwnerScope scope, AnnotatedContext parentContext) {
        this.scope = scope;
        this.parentContext = parentContext;
    }

    @Override
    public final Object invoke(Object obj) {
        SimpleName name = (SimpleName) obj;
        Intrinsics.checkNotNullParameter(name, "name");
        OwnerScope owner = scope;
        Function0 nestedClassNames = owner.nestedClassNames;
        ClassDescriptor2 classDescriptor = owner.ownerDescriptor;
        // The nested-name set is produced afresh by calling the function on each invoke. The
        // branches are tried in order, so a name found in both the nested and package sets only
        // reaches the class finder.
        boolean contains = ((Set) nestedClassNames.invoke()).contains(name);
        AnnotatedContext d = parentContext;
        if (contains) {
            ComponentsHolder components = d.components;
            ClassIdentifier classId = DescriptorHelper.classIdOf(classDescriptor);
            // classIdOf may return null; in that case checkNotNull throws here instead of the
            // lookup going on.
            Intrinsics.checkNotNull(classId);
            JavaClassResult found = components.classFinder.find(new ClassFinder.Request(classId.child(name), owner.searchScope, 2));
            // A miss in the finder returns null; the package and source-element sources are not
            // consulted for a nested name.
            if (found != null) {
                JavaNestedClass nestedClass = new JavaNestedClass(d, classDescriptor, found, null);
                components.sourceStorage.getClass();
                return nestedClass;
            }
        } else if (owner.packageNames.invoke().contains(name)) {
            ClassCollector newCollector = CollectionUtils.newCollector();
            d.components.classFactory.collect(classDescriptor, name, newCollector, d);
            GeneratedClassList collectionResult = CollectionUtils.toResult(newCollector);

            // Exactly one generated class is returned. Zero falls through to the final null, and
            // two or more throw an IllegalStateException that lists them.
            int size = collectionResult.getSize();
            if (size != 0) {
                if (size != 1) {
                    throw new IllegalStateException(("Multiple classes with same name are generated: " + collectionResult).toString());
                }
                return (ClassDescriptor2) CollectionsKt.first(collectionResult);
            }
        } else {
            ClassSourceElement jClass = owner.sourceElementsByName.invoke().get(name);
            if (jClass != null) {
                ComponentsHolder components2 = d.components;
                // The storage manager wraps a ClassFactoryLambda over the owner into a lazy value.
                // The synthetic descriptor receives that value, the annotations resolved from the
                // source element, and the element's source.
                LockBasedStorageManager.h lazyValue = components2.storageManager.b(new ClassFactoryLambda(owner));
                return SyntheticClassDescriptor.create(components2.storageManager, owner.ownerDescriptor, name, lazyValue, AnnotationResolver.resolveAnnotations(d, jClass), components2.sourceProvider.toSource(jClass));
            }
        }
        return null;
    }
}
