/*
 * Holds two object fields whose meaning depends on the constructor used. They are either a package
 * source and class resolver for class-data lookup, a layout node with its measure policy kept in
 * state, or two state objects made from an initial value. Each method casts the fields to the
 * types that one constructor stores, so it fits only objects built that way.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;
import kotlin.jvm.internal.Intrinsics;

public final class ClassDescriptorResolver implements ClassDataFinder {
    public final Object holder;
    public final Object context;

    public ClassDescriptorResolver(DeserializedClassResolver resolver, PackageSource packageSource) {
        this.holder = packageSource;
        this.context = resolver;
    }

    @Override
    public ClassData findClassData(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        PackageSource packageSource = (PackageSource) this.holder;
        DeserializedClassResolver resolver = (DeserializedClassResolver) this.context;
        kotlin.reflect.jvm.internal.impl.load.kotlin.h kotlinJvmBinaryClass =
                KotlinClassLookupKt.findKotlinClass(packageSource, classId, MetadataVersions.DEFAULT);
        // When no Kotlin class for classId is found in the package source, the lookup gives null
        // instead of class data.
        if (kotlinJvmBinaryClass == null) {
            return null;
        }
        ClassIds.classIdOf(((KotlinJvmClass) kotlinJvmBinaryClass).javaClass).equals(classId);
        return resolver.resolveClass(kotlinJvmBinaryClass);
    }

    public ClassDescriptorResolver(LayoutNode node, MeasurePolicy initial) {
        this.holder = node;
        this.context = LoginConfig.stateOf(initial);
    }

    /**
     * Reads the measure policy from the state that the layout-node constructor created from its
     * initial policy.
     */
    public MeasurePolicy getMeasurePolicy() {
        return (MeasurePolicy) ((LongState) this.context).getValue();
    }

    public void setValue(Object value) {
        ((LongState) this.holder).setValue(value);
    }

    public ClassDescriptorResolver(Object initial) {
        this.context = LoginConfig.stateOf(Boolean.FALSE);
        this.holder = LoginConfig.stateOf(initial);
        LoginConfig.stateOf(initial);
    }
}
