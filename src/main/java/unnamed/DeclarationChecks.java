/*
 * Describes what a set of checks applies to: a single name, a scope, or a collection of names,
 * together with a renderer function and the checks themselves. The main constructor stores all
 * five values as given. The shorter constructors fill either the single name or the name
 * collection and leave the other targets null. They also supply a default renderer when none is
 * passed, and copy the checks array before handing it on.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;

import kotlin.jvm.functions.Function1;

public final class DeclarationChecks {

    public final ClassDescriptor name;
    public final DeepLinkPath scope;
    public final Collection<ClassDescriptor> nameList;
    public final Function1<kotlin.reflect.jvm.internal.impl.descriptors.e, String> nameRenderer;
    public final JavaMethodNameProvider[] checks;

    public DeclarationChecks(final ClassDescriptor name, final DeepLinkPath scope, final Collection<ClassDescriptor> nameList, final Function1<? super kotlin.reflect.jvm.internal.impl.descriptors.e, String> nameRenderer, final JavaMethodNameProvider... checks) {
        this.name = name;
        this.scope = scope;
        this.nameList = nameList;
        // The cast only drops the wildcard from the function's static type so it can be stored in
        // the field. The object stored is the same one that was passed in.
        this.nameRenderer = (Function1<kotlin.reflect.jvm.internal.impl.descriptors.e, String>)nameRenderer;
        this.checks = checks;
    }

    public DeclarationChecks(final ClassDescriptor classDescriptor, final JavaMethodNameProvider[] array) {
        // Uses DefaultNameRenderer.INSTANCE as the renderer. The array is copied by the
        // three-argument overload this call forwards to.
        this(classDescriptor, array, DefaultNameRenderer.INSTANCE);
    }

    public DeclarationChecks(final ClassDescriptor classDescriptor, final JavaMethodNameProvider[] array, final Function1<? super kotlin.reflect.jvm.internal.impl.descriptors.e, String> function1) {
        // Arrays.copyOf gives this instance its own array, so later writes to the caller's array
        // do not change the stored checks.
        this(classDescriptor, null, null, function1, (JavaMethodNameProvider[])Arrays.copyOf(array, array.length));
    }

    public DeclarationChecks(final Collection collection, final JavaMethodNameProvider[] array) {
        // With a name collection, the default renderer is ProtoTypeSelector.nullDescriptorSelector
        // rather than DefaultNameRenderer.
        this(collection, array, ProtoTypeSelector.nullDescriptorSelector);
    }

    public DeclarationChecks(final Collection<ClassDescriptor> collection, final JavaMethodNameProvider[] array, final Function1<? super kotlin.reflect.jvm.internal.impl.descriptors.e, String> function1) {
        this(null, null, collection, function1, (JavaMethodNameProvider[])Arrays.copyOf(array, array.length));
    }

    public DeclarationChecks() {
        throw null;
    }
}
