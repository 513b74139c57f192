package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.jvm.internal.Intrinsics;

/**
 * The reflection library's class finder over package fragments: looks the class id up in each
 * deserialized package fragment of its package. It shared one merged class with CompositeResolver.
 */
public final class PackageFragmentClassFinder implements ClassResolver {
    public final Object source;

    public PackageFragmentClassFinder(MenuItemHandler menuItemHandler) {
        this.source = menuItemHandler;
    }

    @Override
    public ClassData resolveClass(ClassId classId) {
        Intrinsics.checkNotNullParameter(classId, "classId");
        Iterator it = ((ArrayList) PackageFragmentUtils.packageFragments((MenuItemHandler) this.source, classId.packageFqName)).iterator();
        while (it.hasNext()) {
            PackageFragmentDescriptor appComponent = (PackageFragmentDescriptor) it.next();
            if (appComponent instanceof DeserializedPackageFragment) {
                ClassData classData = ((DeserializedPackageFragment) appComponent).classDataFinder.resolveClass(classId);
                if (classData != null) {
                    return classData;
                }
            }
        }
        return null;
    }
}
