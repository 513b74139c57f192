/*
 * Turns a qualified package name into a built-ins package fragment, or null. Only names under the
 * built-ins package get a bundled resource stream. That stream is deserialized with the provider's
 * storage manager and module descriptor, and the fragment is then initialized with the provider's
 * components. Null is returned when no resource is found.
 */
package unnamed;

import java.io.InputStream;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class BuiltInsPackageFragmentFactory implements Function1 {
    public final PackageFragmentProviderBase moduleContext;

    public BuiltInsPackageFragmentFactory(PackageFragmentProviderBase packageFragmentProviderBase) {
        this.moduleContext = packageFragmentProviderBase;
    }

    @Override
    public final Object invoke(Object obj) {
        BuiltInsPackageFragment deserializedPackageFragment;
        final QualifiedName fqName = (QualifiedName) obj;
        Intrinsics.checkNotNullParameter(fqName, "fqName");
        PackageFragmentProviderBase module = this.moduleContext;
        final InputStream source;
        // Only names under the built-ins package have bundled resources
        if (fqName.startsWith(BuiltInNames.BUILT_INS_PACKAGE_NAME)) {
            source = ResourceLoader.load(ClassNameMapper.toResourcePath(fqName));
        } else {
            source = null;
        }
        if (source != null) {
            // The provider is cast to ResourcePackageFragmentProvider, so any other subclass fails
            // here with a ClassCastException.
            deserializedPackageFragment = BuiltInsFragmentLoader.INSTANCE.create(fqName, ((ResourcePackageFragmentProvider) module).storageManager, ((ResourcePackageFragmentProvider) module).moduleDescriptor, source);
        } else {
            deserializedPackageFragment = null;
        }
        if (deserializedPackageFragment != null) {
            FragmentComponents deserializationContext = this.moduleContext.components;
            if (deserializationContext != null) {
                deserializedPackageFragment.initialize(deserializationContext);
                return deserializedPackageFragment;
            }
            // A fragment was loaded but the provider's components were never set, so this throws;
            // the following throw is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("components");
            throw null;
        }
        return null;
    }
}
