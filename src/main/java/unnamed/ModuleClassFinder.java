/*
 * A stateless singleton function. Given a module descriptor node, it looks up one fixed package
 * and returns the first of its fragments that is a BuiltInsPackageFragment.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleClassFinder implements Function1 {
    public static final ModuleClassFinder INSTANCE = new ModuleClassFinder();

    @Override
    public final Object invoke(Object object) {
        DescriptorNode descriptorNode = (DescriptorNode) object;
        kotlin.reflect.jvm.internal.impl.builtins.jvm.a.a_2 d = kotlin.reflect.jvm.internal.impl.builtins.jvm.a.d;
        Intrinsics.checkNotNullParameter(descriptorNode, "module");
        Iterable iterable = descriptorNode.getPackage(kotlin.reflect.jvm.internal.impl.builtins.jvm.a.f).getFragments();
        ArrayList list = new ArrayList();
        // Keeps only the built-ins fragments, in their original order.
        for (Object next : iterable) {
            if (!(next instanceof BuiltInsPackageFragment)) continue;
            list.add(next);
        }
        // The result is whatever CollectionUtils.first yields for the filtered list.
        return (BuiltInsPackageFragment) CollectionUtils.first(list);
    }
}
