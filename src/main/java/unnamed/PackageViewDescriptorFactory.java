/*
 * A contract for building lazy package view descriptors for a module. The companion holds a module
 * capability key named after the interface. The default implementation constructs
 * LazyPackageViewDescriptor directly.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager;

public interface PackageViewDescriptorFactory {

    Companion COMPANION = Companion.INSTANCE;

    LazyPackageViewDescriptor createPackageViewDescriptor(ModuleDescriptorImpl moduleDescriptor, FqName fqName, LockBasedStorageManager lockBasedStorageManager);

    public static final class Companion {
        public static final Companion INSTANCE = new Companion();
        /**
         * The capability key under which a module can carry its factory.
         */
        public static final ModuleCapability NAME = new ModuleCapability("PackageViewDescriptorFactory", 3);
    }

    /**
     * A stateless singleton, so one shared instance serves every module.
     */
    public static final class DefaultPackageViewDescriptorFactory implements PackageViewDescriptorFactory {
        public static final DefaultPackageViewDescriptorFactory INSTANCE = new DefaultPackageViewDescriptorFactory();

        @Override
        public final LazyPackageViewDescriptor createPackageViewDescriptor(ModuleDescriptorImpl moduleDescriptor, FqName fqName, LockBasedStorageManager lockBasedStorageManager) {
            // Only fqName and the storage manager are null-checked; moduleDescriptor is passed
            // through unchecked.
            Intrinsics.checkNotNullParameter(fqName, "fqName");
            Intrinsics.checkNotNullParameter(lockBasedStorageManager, "storageManager");
            return new LazyPackageViewDescriptor(moduleDescriptor, fqName, lockBasedStorageManager);
        }
    }
}
