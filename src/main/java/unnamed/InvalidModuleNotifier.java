/*
 * A singleton that implements both SyntheticPartsProvider and ResultTransformer while contributing
 * nothing. Each compute method returns a new empty list. Each add method only null-checks some of
 * its arguments and leaves the supplied result untouched. Both transform methods hand back the
 * object they were given.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class InvalidModuleNotifier implements SyntheticPartsProvider, ResultTransformer {

    /**
     * Built once from the class name and the number 3; nothing in this class reads it.
     */
    public static final ModuleKey INVALID_MODULE_KEY = new ModuleKey("InvalidModuleNotifier", 3);

    public static final InvalidModuleNotifier INSTANCE = new InvalidModuleNotifier();

    @Override
    public ArrayList computeExtensions(ClassDescriptor2 thisDescriptor, AnnotatedContext c) {
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(c, "c");
        // A fresh list per call, so a caller that adds to one result does not affect later calls.
        return new ArrayList();
    }

    @Override
    public void addExtensions(ClassDescriptor2 thisDescriptor, ArrayList extensions, AnnotatedContext c) {
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        // The extensions list is not null-checked and is never modified.
        Intrinsics.checkNotNullParameter(c, "c");
    }

    @Override
    public ArrayList computeNestedClasses(ClassDescriptor2 thisDescriptor, AnnotatedContext c) {
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(c, "c");
        return new ArrayList();
    }

    @Override
    public void addNameDependencies(ClassDescriptor2 thisDescriptor, DeclarationName name, NameSink result, AnnotatedContext c) {
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(c, "c");
    }

    @Override
    public ArrayList computeImplicitNames(ClassDescriptor2 thisDescriptor, AnnotatedContext c) {
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(c, "c");
        return new ArrayList();
    }

    @Override
    public void addFunctionsFor(ClassDescriptor2 thisDescriptor, DeclarationName name, ArrayList result, AnnotatedContext c) {
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(c, "c");
    }

    @Override
    public void addPropertiesFor(ClassDescriptor2 thisDescriptor, DeclarationName name, ArrayList result, AnnotatedContext c) {
        Intrinsics.checkNotNullParameter(thisDescriptor, "thisDescriptor");
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(c, "c");
    }

    @Override
    public Resource2 transformResult(Resource2 javaResolverCache, PackageRef packageDescriptor) {
        // Returns the cache as given, with no null check on either argument.
        return javaResolverCache;
    }

    @Override
    public PropertyRef transformProperty(ClassDescriptor2 thisDescriptor, PropertyRef propertyDescriptor, AnnotatedContext c) {
        // Unlike the other methods, this one does not check thisDescriptor; only the property and
        // the context must be non-null.
        Intrinsics.checkNotNullParameter(propertyDescriptor, "propertyDescriptor");
        Intrinsics.checkNotNullParameter(c, "c");
        return propertyDescriptor;
    }
}
