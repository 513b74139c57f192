/*
 * Lazy value supplier whose result depends on an integer variant fixed at construction. Variant 0
 * lists the sealed subclasses of a deserialized class, either from ids stored in its proto or by
 * scanning scopes. Any other variant wraps the target in a new h.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

public final class LazyDescriptorSupplier implements Function0 {

    /**
     * Selects the branch in invoke: 0 for the sealed-subclass lookup, any other value for the
     * default branch.
     */
    public final int variant;

    /**
     * Cast in invoke to the type its variant expects, DeserializedClass for 0 and h otherwise. A
     * mismatched pair throws ClassCastException there.
     */
    public final Object target;

    public LazyDescriptorSupplier(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                DeserializedClass deserializedClass = (DeserializedClass) this.target;
                Modality m = deserializedClass.modality;
                Modality modality = Modality.SEALED;
                if (m == modality) {
                    List<Integer> list = deserializedClass.classProto.sealedSubclassIds;
                    Intrinsics.checkNotNull(list);
                    // When the proto lists subclass ids, each id goes through the name table to a
                    // class id and then to components.findClass. Ids with no found class are
                    // dropped, so the result may hold fewer entries than the proto.
                    if (!list.isEmpty()) {
                        ArrayList arrayList = new ArrayList<>();
                        for (Integer next : list) {
                            ClassContext classContext = deserializedClass.context;
                            ClassComponents components = classContext.components;
                            NameTable nameTable = classContext.nameTable;
                            Intrinsics.checkNotNull(next);
                            ClassDescriptor2 descriptor = components.findClass(NameTableUtils.classIdOf(nameTable, next));
                            if (descriptor != null) {
                                arrayList.add(descriptor);
                            }
                        }
                        return arrayList;
                    } else if (m == modality) {
                        LinkedHashSet linkedHashSet = new LinkedHashSet<>();
                        DeclarationOwner owner = deserializedClass.containingDeclaration;
                        if (owner instanceof PackageFragmentDescriptor) {
                            SealedClassUtils.collectSubclasses(deserializedClass, linkedHashSet, ((PackageFragmentDescriptor) owner).memberScope(), false);
                        }
                        ScopeResolver scope = deserializedClass.getUnsubstitutedInnerClassesScope();
                        Intrinsics.checkNotNullExpressionValue(scope, "getUnsubstitutedInnerClassesScope(...)");
                        SealedClassUtils.collectSubclasses(deserializedClass, linkedHashSet, scope, true);
                        return CollectionUtils2.sortedWith(linkedHashSet, new ValueComparator<>());
                    }
                }
                // Non-sealed classes get the shared empty result.
                return EmptyItems.INSTANCE;
            }
            default: {
                kotlin.reflect.jvm.internal.h owner = (kotlin.reflect.jvm.internal.h) this.target;
                return new kotlin.reflect.jvm.internal.h.a<>(owner);
            }
        }
    }
}
