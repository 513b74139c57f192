/*
 * Describes a property as a callable member that also holds accessors, with access to its storage,
 * receivers, getter, parameters, mutability and original form. substitute returns another view of
 * the same interface for a given TypeSubstitutor.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor;

public interface PropertyDescriptorView extends CallableMemberDescriptor, AccessorHolder {
    PropertyDescriptorView getOriginal();

    BackingField getBackingField();

    ReceiverInfo getDispatchReceiverType();

    ReceiverInfo getExtensionReceiverType();

    GetterAccessor getGetter();

    ArrayList getValueParameters();

    boolean isVar();

    PropertyDescriptorView substitute(TypeSubstitutor typeSubstitutor);
}
