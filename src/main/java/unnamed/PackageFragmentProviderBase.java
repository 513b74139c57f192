/*
 * Serves package fragments for fully qualified package names through a memoized function from the
 * lock-based storage manager, with BuiltInsPackageFragmentFactory producing each value. The
 * listing methods either wrap the memoized result in a list or add it to a caller's list, while
 * filterChildren reports no subpackages. onItemExpanded answers whether no fragment exists for a
 * name. It reuses a fragment that was already computed, and otherwise reads the built-ins resource
 * directly without storing the result in the memo.
 */
package unnamed;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public abstract class PackageFragmentProviderBase implements MenuItemHandler {
    public DeserializationContext components;
    public final MemoizedFunction<FqName, PackageFragmentDescriptor> packageFragments;
    public final PackageSource packageSource;
    public final LockBasedStorageManager storageManager;
    public final ModuleDescriptor2 moduleDescriptor;

    public PackageFragmentProviderBase(LockBasedStorageManager lockBasedStorageManager, PackageSource packageSource, ModuleDescriptor2 moduleDescriptor) {
        this.storageManager = lockBasedStorageManager;
        this.packageSource = packageSource;
        this.moduleDescriptor = moduleDescriptor;
        // Nullable values are allowed, so a name with no fragment yields null from the function.
        this.packageFragments = lockBasedStorageManager.createMemoizedFunctionWithNullableValues(new BuiltInsPackageFragmentFactory(this));
    }

    @Override
    @ObsoleteApi
    public final List<PackageFragmentDescriptor> findItems(FqName fqName) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Computes or reuses the memoized fragment for fqName.
        return CollectionUtils.unmodifiableList(this.packageFragments.invoke(fqName));
    }

    @Override // unnamed.MenuItemHandler
    public final Collection<FqName> filterChildren(FqName fqName, Function1<? super Name, Boolean> function1) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Returns the same instance for every name; the name filter is never called.
        return EmptyAnnotations.INSTANCE;
    }

    @Override
    public final boolean onItemExpanded(FqName fqName) {
        PackageFragmentDescriptor invoke;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        Function1 function1 = this.packageFragments;
        // A fragment already computed is taken from the memo, so its resource is not read again.
        if (((LockBasedStorageManager.MapBasedMemoizedFunction) function1).isComputed(fqName)) {
            invoke = (PackageFragmentDescriptor) function1.invoke(fqName);
        } else {
            ResourcePackageFragmentProvider resourcePackageFragmentProvider = (ResourcePackageFragmentProvider) this;
            InputStream inputStream = null;
            // Names outside the built-ins package get no resource lookup, so they report no
            // fragment (true).
            if (!fqName.isChildOf(BuiltInNames.BUILT_INS_PACKAGE_FQ_NAME)) {
                fqName = null;
            }
            if (fqName != null) {
                ResourceReader resourceReader = resourcePackageFragmentProvider.packageSource.resourceReader;
                ClassNameMapper.INSTANCE.getClass();
                inputStream = ResourceReader.readResource(ClassNameMapper.toResourcePath(fqName));
            }
            // A fragment loaded here is built but not stored in the memo, so a later findItems for
            // the same name computes its own.
            invoke = inputStream != null ? BuiltInsLoader.INSTANCE.createPackageFragment(fqName, resourcePackageFragmentProvider.storageManager, resourcePackageFragmentProvider.moduleDescriptor, inputStream) : null;
        }
        // True means no fragment exists, for example when the resource stream is null.
        return invoke == null;
    }

    @Override // unnamed.MenuItemHandler
    public final void collectItems(FqName fqName, ArrayList arrayList) {
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        // Adds the memoized fragment for fqName to the caller's list.
        CollectionUtils3.addAll(arrayList, this.packageFragments.invoke(fqName));
    }
}
