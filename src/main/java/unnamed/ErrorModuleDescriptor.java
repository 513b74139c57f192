package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

public final class ErrorModuleDescriptor implements DescriptorNode {
    public static final ErrorModuleDescriptor INSTANCE = new ErrorModuleDescriptor();
    public static final ClassDescriptor name = ClassDescriptor.identifier(ErrorEntity.ERROR_MODULE.getDebugText());
    public static final MessageKind emptyList = MessageKind.EMPTY;
    public static final Lazy lazyPackage = Lazies.lazy(SharedConfigSupplier.INSTANCE);

    @Override
    public final <R, D> R accept(DescriptorVisitor<R, D> visitor, D data) {
        // Visitors are never dispatched, so the result is always null.
        return null;
    }

    @Override
    public final <T> T getCapability(ModuleCapability capability) {
        Intrinsics.checkNotNullParameter(capability, "capability");
        return null;
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return AnnotationSet.Companion.EMPTY;
    }

    @Override
    public final DeclarationDescriptor getContainingDeclaration() {
        return null;
    }

    @Override
    public final Collection<FqName> getContributedDescriptors(FqName fqName, Function1<? super ClassDescriptor, Boolean> function1) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Always empty whatever name or filter is given; the filter is never called.
        return MessageKind.EMPTY;
    }

    @Override
    public final ErrorReporter2 getModule() {
        // The package value is created on first use and shared by all callers.
        return (ErrorReporter2) lazyPackage.getValue();
    }

    @Override
    public final ClassDescriptor getName() {
        return name;
    }

    @Override
    public final DeclarationDescriptor getOriginal() {
        return this;
    }

    @Override
    public final ItemSource getMemberScope(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Member scope must not be requested for this module; any call fails.
        throw new IllegalStateException("Should not be called!");
    }

    @Override
    public final boolean isSubclassOf(DescriptorNode descriptorNode) {
        Intrinsics.checkNotNullParameter(descriptorNode, "targetModule");
        // Always false, so this module is never related to another.
        return false;
    }

    @Override
    public final List<DescriptorNode> getSupertypes() {
        return emptyList;
    }
}
