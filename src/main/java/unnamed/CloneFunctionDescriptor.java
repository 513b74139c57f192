/*
 * Provides the member list for a containing class as one open function named clone, declared on
 * that class with default visibility.
 */
package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public final class CloneFunctionDescriptor extends MemberDescriptorBase {
    public static final Name CLONE_NAME = Name.identifier("clone");

    @Override
    public final List<FunctionDescriptor> createFunctions() {
        // The function is created as a declaration with no source element. initialize then sets
        // its receiver to the class's own receiver and its return type to the class's default
        // type, so clone returns the same class.
        SimpleFunction create =
                SimpleFunction.create(this.containingClass, CLONE_NAME, CallableMemberDescriptor.Kind.DECLARATION, SourceInfo.NO_SOURCE);
        create.initialize(null, this.containingClass.getThisAsReceiverParameter(), MessageKind.EMPTY, MessageKind.EMPTY, MessageKind.EMPTY, ClassTypes.getTypeConstructor(this.containingClass).getDefaultType(), Modality.OPEN, VisibilityValues.DEFAULT_VISIBILITY);
        return CollectionUtils.singletonList(create);
    }

    public CloneFunctionDescriptor(LockBasedStorageManager storageManager, ContainingClass containingClass) {
        super(storageManager, containingClass);
    }
}
