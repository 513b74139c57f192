/*
 * Property descriptor built from a getter, an optional setter and a source property descriptor.
 * The getter supplies the value from k(), the visibility and the source. The name comes from the
 * property descriptor, and annotations are empty.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;

public final class SyntheticPropertyDescriptor extends PropertyDescriptorBase {
    public final kotlin.reflect.jvm.internal.impl.descriptors.g getterDescriptor;
    /**
     * A null setter makes the property read-only, since the super call passes setterDescriptor !=
     * null as the mutability flag.
     */
    public final kotlin.reflect.jvm.internal.impl.descriptors.g setterDescriptor;
    public final PropertyDescriptorView propertyDescriptor;

    public SyntheticPropertyDescriptor(ClassDescriptor2 ownerDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.g getterDescriptor, kotlin.reflect.jvm.internal.impl.descriptors.g setterDescriptor, PropertyDescriptorView propertyDescriptor) {
        // The descriptor is registered as a DECLARATION kind rather than an override or fake
        // override.
        super(ownerDescriptor, AnnotationSet.Companion.EMPTY, getterDescriptor.k(), getterDescriptor.getVisibility(), setterDescriptor != null, propertyDescriptor.getName(), getterDescriptor.getSource(), null, CallableMemberDescriptor.Kind.DECLARATION, false, null);
        Intrinsics.checkNotNullParameter(ownerDescriptor, "ownerDescriptor");
        this.getterDescriptor = getterDescriptor;
        this.setterDescriptor = setterDescriptor;
        this.propertyDescriptor = propertyDescriptor;
    }
}
